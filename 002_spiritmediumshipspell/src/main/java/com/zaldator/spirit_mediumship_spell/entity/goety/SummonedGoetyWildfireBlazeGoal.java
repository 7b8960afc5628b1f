/*
 * AI goal that lets a summoned wildfire call blaze servants bound to it when its target is far
 * away. m_8036_ requires four things: a target, a zero summon cooldown, a server level and fewer
 * than four matching servants nearby. m_8056_ spawns the blazes, copies the summoner, spell level
 * and school id onto each, and then sets the wildfire's cooldown to 140. Because m_8036_ refuses
 * while getSummonCooldown() is above 0, this call order stops the goal from firing again until
 * that counter is back to 0.
 */
package com.zaldator.spirit_mediumship_spell.entity.goety;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.AABB;

public class SummonedGoetyWildfireBlazeGoal extends Goal {

    private final SummonedGoetyWildfire wildfire;

    public SummonedGoetyWildfireBlazeGoal(SummonedGoetyWildfire wildfire) {
        this.wildfire = wildfire;
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = this.wildfire.m_5448_();
        // Both a target and an m_20270_ value above 10.0 are needed. A missing target, or one at
        // 10.0 or below, fails at once. With a far target, a positive cooldown still blocks.
        if (target != null && wildfire.m_20270_(target) > 10.0) {
            if (this.wildfire.getSummonCooldown() > 0) {
                return false;
            }
        } else {
            return false;
        }
        // Servants count only if their getWildfireUUID equals this wildfire's m_20148_ and they
        // pass m_6084_. The search box is the wildfire's box grown by 32, 16 and 32.
        AABB search = wildfire.m_20191_().m_82377_(32.0, 16.0, 32.0);
        List<SummonedGoetyBlazeServant> ours = wildfire.m_9236_().m_6443_(
                SummonedGoetyBlazeServant.class,
                search,
                e -> e.m_6084_() && wildfire.m_20148_().equals(e.getWildfireUUID())
        );
        return ours.size() < 4 && wildfire.m_9236_() instanceof ServerLevel;
    }

    @Override
    public void m_8056_() {
        if (!(wildfire.m_9236_() instanceof ServerLevel level)) return;

        int count = 1 + level.f_46441_.m_188503_(2);

        for (int i = 0; i < count; i++) {
            SummonedGoetyBlazeServant blaze =
                new SummonedGoetyBlazeServant(level, wildfire.getSummoner(), wildfire.getSpellLevel(), wildfire);
            blaze.setSummonSchoolId(wildfire.getSummonSchoolId());

            // Spawn offset around the wildfire. A draw of 0.9 gives an x offset of (0.9 - 0.5) * 6
            // = 2.4, and on y it gives 1 + 0.9 * 2 = 2.8.
            double x = wildfire.m_20185_() + (level.f_46441_.m_188500_() - 0.5D) * 6D;
            double y = wildfire.m_20186_() + 1D + level.f_46441_.m_188500_() * 2D;
            double z = wildfire.m_20189_() + (level.f_46441_.m_188500_() - 0.5D) * 6D;

            // The position is set before m_6518_, because that call reads the level's m_6436_
            // value at the blaze's block position. The blaze is added to the level only after it
            // is set up.
            blaze.m_7678_(x, y, z, wildfire.m_146908_(), wildfire.m_146909_());
            blaze.m_6518_(level, level.m_6436_(blaze.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
            blaze.m_21530_();
            level.m_7967_(blaze);

        }

        // Set once per start, however many blazes were spawned.
        wildfire.setSummonCooldown(140);
    }
}
