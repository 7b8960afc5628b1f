// Stand-in for Minecraft's Spider.
package net.minecraft.world.entity.monster;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * Declares no wall climbing, unlike Minecraft's spider.
 */
public class Spider extends Monster {
    public Spider(EntityType<? extends Spider> type, Level level) {
        super(type, level);
    }

    /** createAttributes() */
    public static AttributeSupplier.Builder m_33815_() {
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 16.0D).m_22268_(Attributes.f_22279_, 0.3D);
    }

    /** finalizeSpawn(...): one spider in a hundred comes with a skeleton riding it. */
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData data, CompoundTag tag) {
        data = super.m_6518_(level, difficulty, reason, data, tag);
        // Minecraft's spider may also get a random potion effect on Hard here, which this stub
        // never gives.
        if (m_217043_().m_188503_(100) == 0) {
            Skeleton skeleton = EntityType.f_20524_.m_20615_(m_9236_());
            skeleton.m_7678_(m_20185_(), m_20186_(), m_20189_(), m_146908_(), 0.0F);
            skeleton.m_6518_(level, difficulty, reason, null, null);
            skeleton.startRiding(this, false);
        }
        return data;
    }

    /** registerGoals(): it runs at its target and bites it. */
    @Override
    protected void m_8099_() {
        f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.0D, true));
    }
}
