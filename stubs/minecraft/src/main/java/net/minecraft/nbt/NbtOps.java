// Stand-in for Minecraft's NbtOps: NBT as a format for codecs.
package net.minecraft.nbt;

import com.mojang.serialization.DynamicOps;

public class NbtOps implements DynamicOps<Tag> {
    /** INSTANCE */
    public static final NbtOps f_128958_ = new NbtOps();

    protected NbtOps() {}
}
