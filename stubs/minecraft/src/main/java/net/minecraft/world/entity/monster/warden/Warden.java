// Stand-in for Minecraft's Warden: anger per entity, and the target it attacks.
package net.minecraft.world.entity.monster.warden;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Warden extends Monster {
    private final Map<UUID, Integer> anger = new HashMap<>();

    public Warden(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    /** createAttributes() */
    public static AttributeSupplier.Builder m_219453_() {
        // Leaves out the speed, full knockback resistance and attack knockback that Minecraft's
        // warden has.
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 500.0D).m_22268_(Attributes.f_22281_, 30.0D);
    }

    /** increaseAngerAt(entity, amount, playListeningSound) */
    public void m_219387_(Entity entity, int amount, boolean listeningSound) {
        // The sound flag is ignored and anger never decays, unlike Minecraft's warden.
        anger.merge(entity.m_20148_(), amount, (a, b) -> Math.min(150, a + b));
    }

    /** setAttackTarget(target) */
    public void m_219459_(LivingEntity target) {
        m_6274_().m_21882_(MemoryModuleType.f_26372_, target, 600L);
        m_6710_(target);
    }
}
