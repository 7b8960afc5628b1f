// Stand-in for Minecraft's RegistryAccess: the registries a recipe reads its result through.
package net.minecraft.core;

public class RegistryAccess {
    public static final RegistryAccess INSTANCE = new RegistryAccess();
}
