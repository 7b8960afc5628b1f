// Stand-in for Minecraft's EntityDataSerializers.
package net.minecraft.network.syncher;

import net.minecraft.core.BlockPos;

/**
 * These serializers carry no read or write logic, unlike Minecraft's, which encode their values
 * for the network.
 */
public class EntityDataSerializers {
    /** INT */
    public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>() {};
    /** BOOLEAN */
    public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>() {};
    /** BLOCK_POS */
    public static final EntityDataSerializer<BlockPos> f_135038_ = new EntityDataSerializer<>() {};
}
