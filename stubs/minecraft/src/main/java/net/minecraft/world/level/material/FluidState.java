// Stand-in for Minecraft's FluidState: the fluid in a block (named in explosion resistance overrides).
package net.minecraft.world.level.material;

public class FluidState {
}
