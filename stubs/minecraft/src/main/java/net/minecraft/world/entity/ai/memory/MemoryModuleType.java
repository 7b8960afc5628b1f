// Stand-in for Minecraft's MemoryModuleType: the kinds of a brain's memories.
package net.minecraft.world.entity.ai.memory;

import java.util.UUID;
import net.minecraft.world.entity.LivingEntity;

public class MemoryModuleType<U> {
    /** ANGRY_AT */
    public static final MemoryModuleType<UUID> f_26334_ = new MemoryModuleType<>("angry_at");
    /** ATTACK_TARGET */
    public static final MemoryModuleType<LivingEntity> f_26372_ = new MemoryModuleType<>("attack_target");
    public static final MemoryModuleType<LivingEntity> ATTACK_TARGET = f_26372_;
    /** WALK_TARGET */
    public static final MemoryModuleType<Object> f_26370_ = new MemoryModuleType<>("walk_target");
    public static final MemoryModuleType<Object> WALK_TARGET = f_26370_;
    // Three warden memories the summoned warden forgets each tick (named by field).
    public static final MemoryModuleType<Object> f_217786_ = new MemoryModuleType<>("f_217786_");
    public static final MemoryModuleType<Object> f_217782_ = new MemoryModuleType<>("f_217782_");
    public static final MemoryModuleType<Object> f_217770_ = new MemoryModuleType<>("f_217770_");

    private final String name;

    private MemoryModuleType(String name) {
        this.name = name;
    }

    @Override
    public String toString() { return name; }
}
