/*
 * Grows plants around the caster without using up any items. On the server, onCast passes every
 * block position in a cube around the caster to bonemealBlock. bonemealBlock raises the age of
 * crops, nether wart, cocoa and sweet berry bushes directly. For other growable blocks it falls
 * back to bone meal application. The number of growth steps per block comes from the spell level.
 * Grass and mycelium get bone meal only when the caster is sneaking. The type checks run in a
 * fixed order and each matched branch returns, so a block taken by an age branch never reaches the
 * bone meal path. getUniqueInfo repeats the radius and step formulas.
 */
package com.zaldator.universal_spell.common.spells.nature;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.CocoaBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.GrassBlock;
import net.minecraft.world.level.block.MyceliumBlock;
import net.minecraft.world.level.block.NetherWartBlock;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockState;

@AutoSpellConfig
public class GrowthAuraSpell extends AbstractSpell {
    private final ResourceLocation spellId = new ResourceLocation("universal_spell", "growth_aura");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.NATURE_RESOURCE)
            .setMaxLevel(8)
            .setCooldownSeconds(5.0)
            .build();

    /**
     * castTime 50 is the shortest of these nature spells. Mana is a flat 80, and the spell power
     * fields stay zero because the effect scales from spellLevel in onCast.
     */
    public GrowthAuraSpell() {
        this.manaCostPerLevel = 0;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 50;
        this.baseManaCost = 80;
    }

    @Override
    public CastType getCastType() {
        return CastType.LONG;
    }

    @Override
    public DefaultConfig getDefaultConfig() {
        return defaultConfig;
    }

    @Override
    public ResourceLocation getSpellResource() {
        return spellId;
    }

    @Override
    public boolean allowLooting() {
        return true;
    }

    @Override
    public boolean canBeCraftedBy(Player player) {
        return true;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // The client returns early, so blocks change only on the server, and super.onCast runs
        // only there.
        if (level.f_46443_) return;

        // The same count serves two roles: added to ages directly, and as the number of bone meal
        // attempts per block.
        int bonemealCount = (spellLevel + 1) / 2; // 1-2:1, 3-4:2, 5-6:3, 7-8:4
        double radius = 10 + spellLevel * 3;
        BlockPos center = entity.m_20183_();
        // Read once when onCast runs, and applied to the whole sweep.
        boolean sneaking = entity.m_6144_();

        // Apply bonemeal to all blocks in radius
        for (int x = (int)-radius; x <= (int)radius; x++) {
            // The sweep is a full cube of side 2r+1 centered on the caster's block. Level 1 (r=13)
            // visits 27^3 = 19,683 positions and level 8 (r=34) visits 69^3 = 328,509, with a
            // block lookup at each.
            for (int y = (int)-radius; y <= (int)radius; y++) {
                for (int z = (int)-radius; z <= (int)radius; z++) {
                    BlockPos pos = center.m_7918_(x, y, z);
                    bonemealBlock(level, pos, sneaking, bonemealCount);
                }
            }
        }
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    /**
     * Applies up to count growth steps to one position. A block is changed by at most one branch,
     * and most block types match none and do nothing.
     */
    private void bonemealBlock(Level level, BlockPos pos, boolean sneaking, int count) {
        BlockState state = level.m_8055_(pos);
        Block block = state.m_60734_();

        // vanilla crops - use CropBlock directly
        if (block instanceof CropBlock crop) {
            // The age is capped at the crop's own maximum. With max age 7, a crop at age 5 and
            // count 4 becomes 7, not 9. Flag 3 updates neighbours and sends the change to clients.
            int age = crop.m_52305_(state);
            if (age < crop.m_7419_()) {
                int newAge = Math.min(age + count, crop.m_7419_());
                level.m_7731_(pos, crop.m_52289_(newAge), 3);
            }
            // Mature crops also return here, so they never fall through to bone meal.
            return;
        }

        // nether wart (special age property)
        if (block instanceof NetherWartBlock) {
            // Nether wart's cap of 3 is hardcoded here. setValue keeps the state's other
            // properties.
            int age = state.m_61143_(NetherWartBlock.f_54967_);
            if (age < 3) {
                level.m_7731_(pos, state.m_61124_(NetherWartBlock.f_54967_, Math.min(age + count, 3)), 3);
            }
            return;
        }

        // cocoa beans (age property 0-2)
        if (block instanceof CocoaBlock) {
            // Cocoa caps at 2. Using setValue on the existing state keeps its other properties,
            // such as facing.
            int age = state.m_61143_(CocoaBlock.f_51736_);
            if (age < 2) {
                level.m_7731_(pos, state.m_61124_(CocoaBlock.f_51736_, Math.min(age + count, 2)), 3);
            }
            return;
        }

        // sweet berry bush (age property 0-3)
        if (block instanceof SweetBerryBushBlock) {
            // The bush can be raised to age 3 here, but no berries are dropped; only its age
            // changes.
            int age = state.m_61143_(SweetBerryBushBlock.f_57244_);
            if (age < 3) {
                level.m_7731_(pos, state.m_61124_(SweetBerryBushBlock.f_57244_, Math.min(age + count, 3)), 3);
            }
            return;
        }

        // other growable blocks - use BonemealableBlock interface
        if (block instanceof BonemealableBlock bonemealable) {
            // Skip grass blocks unless sneaking
            if (block instanceof GrassBlock || block instanceof MyceliumBlock) {
                // handled below, only if sneaking
            } else {
                // Check if the block can accept bonemeal
                if (bonemealable.m_7370_(level, pos, state, level.f_46443_)) {
                    // Apply bonemeal directly without consuming any items (use 64 as infinite bonemeal)
                    ItemStack bonemeal = new ItemStack(Items.f_42499_, 64);
                    // Reached for growable blocks other than grass and mycelium that report
                    // themselves a valid target. The last argument passed to that check is the
                    // client flag, which is false here. A single 64-item stack is shared across at
                    // most count attempts (4 at level 8), so it cannot run out.
                    for (int i = 0; i < count; i++) {
                        if (BoneMealItem.applyBonemeal(bonemeal, level, pos, null)) {
                            // Show particles for successful bonemeal
                            level.m_46796_(1505, pos, 0);
                        } else {
                            // Later attempts are skipped once one fails, so the loop can stop
                            // before count.
                            break; // Stop if this block can't be bonemealed further
                        }
                    }
                    // Returns even if no attempt succeeded. A block that is not a valid target
                    // falls through to the grass check, which does nothing for other blocks.
                    return;
                }
            }
        }

        // grass (only if shift-casting) - special handling for grass spreading
        if (sneaking && (block instanceof GrassBlock || block instanceof MyceliumBlock)) {
            // Apply bonemeal directly without consuming any items (use 64 as infinite bonemeal)
            ItemStack bonemeal = new ItemStack(Items.f_42499_, 64);
            // Unlike the loop above, this one ignores the result and sends the level event on
            // every attempt, count times per block.
            for (int i = 0; i < count; i++) {
                BoneMealItem.applyBonemeal(bonemeal, level, pos, null);
                level.m_46796_(1505, pos, 0);
            }
        }
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        double r = 10 + spellLevel * 3;
        // Uses the same formulas as onCast, e.g. radius 34 and 4 steps at level 8. The third line
        // takes no arguments.
        int count = (spellLevel + 1) / 2;
        return List.of(
            Component.m_237110_("spell.universal_spell.growth_aura.radius", String.format("%.0f", r)),
            Component.m_237110_("spell.universal_spell.growth_aura.bonemeal", count),
            Component.m_237115_("spell.universal_spell.growth_aura.sneak")
        );
    }
}
