/*
 * Defines a beneficial mob effect whose m_6742_ does nothing when the level's f_46443_ is true or
 * the holder's m_20096_ is false. Otherwise it scans a square of positions at y offset -1 from the
 * holder's m_20183_, with a half-width that grows with the amplifier. Each matching position is
 * set to Blocks.f_50449_.m_49966_() with flag 3, then passed to m_186460_ with a random value.
 * m_6584_ returns true only for even duration values.
 */
package com.zaldator.universal_spell.common.effects;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;

public class FrostWalkerEffect extends MobEffect {
    public FrostWalkerEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x88CCFF);
    }

    @Override
    public void m_6742_(LivingEntity livingEntity, int amplifier) {
        if (livingEntity.m_9236_().f_46443_ || !livingEntity.m_20096_()) return;

        BlockState frosted = Blocks.f_50449_.m_49966_();
        BlockPos entityPos = livingEntity.m_20183_();
        // Amplifier 0 gives range 2, a 5 by 5 square of 25 positions; amplifier 1 gives range 3, a
        // 7 by 7 square of 49.
        int range = 2 + amplifier;

        BlockPos.m_121990_(entityPos.m_7918_(-range, -1, -range), entityPos.m_7918_(range, -1, range))
                .forEach(pos -> {
                    BlockPos immutablePos = pos.m_7949_();
                    BlockState state = livingEntity.m_9236_().m_8055_(immutablePos);
                    // Replaced only when the block matches f_49990_ at level 0 and the state directly
                    // above passes its check.
                    if (state.m_60713_(Blocks.f_49990_) && state.m_61143_(LiquidBlock.f_54688_) == 0
                            && livingEntity.m_9236_().m_8055_(immutablePos.m_7494_()).m_60795_()) {
                        livingEntity.m_9236_().m_7731_(immutablePos, frosted, 3);
                        // The value comes from m_216271_ with bounds 60 and 120, drawn from the
                        // holder's m_217043_ source, so it can differ from block to block.
                        livingEntity.m_9236_().m_186460_(immutablePos, Blocks.f_50449_, Mth.m_216271_(livingEntity.m_217043_(), 60, 120));
                    }
                });
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return duration % 2 == 0;
    }
}
