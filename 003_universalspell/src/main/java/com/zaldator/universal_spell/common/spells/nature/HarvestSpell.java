/*
 * Harvests ripe plants around the caster and replants them in place. On the server, onCast passes
 * each position in a cube around the caster to harvestBlock. harvestBlock redirects farmland to
 * the block above it, then tests one plant type after another. Ripe nether wart, cocoa, crops and
 * sweet berry bushes get their drops spawned by spawnDrops, and their age is set back. Stem-grown
 * blocks are broken with drops instead. Because the sweep can reach a plant both directly and
 * through the farmland below it, the age reset after the first harvest stops a second visit from
 * matching.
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
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CocoaBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.NetherWartBlock;
import net.minecraft.world.level.block.StemGrownBlock;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockState;

@AutoSpellConfig
public class HarvestSpell extends AbstractSpell {
    private final ResourceLocation spellId = new ResourceLocation("universal_spell", "harvest");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.NATURE_RESOURCE)
            .setMaxLevel(8)
            .setCooldownSeconds(5.0)
            .build();

    public HarvestSpell() {
        this.manaCostPerLevel = 0;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 100;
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
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // The client return matters: spawnDrops casts level to ServerLevel, and the earlier
        // branches call it without their own check.
        if (level.f_46443_) return;

        double radius = 10 + spellLevel * 3;
        BlockPos center = entity.m_20183_();

        // The same cube as the growth aura: 27^3 positions at level 1 and 69^3 at level 8.
        for (int x = (int)-radius; x <= (int)radius; x++) {
            for (int y = (int)-radius; y <= (int)radius; y++) {
                for (int z = (int)-radius; z <= (int)radius; z++) {
                    BlockPos pos = center.m_7918_(x, y, z);
                    harvestBlock(level, pos, entity);
                }
            }
        }
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    /**
     * Each branch returns once its type matches, ripe or not, so a position goes through at most
     * one branch.
     */
    private void harvestBlock(Level level, BlockPos pos, LivingEntity entity) {
        BlockState state = level.m_8055_(pos);

        // 如果是耕地，改为处理其上方的方块
        if (state.m_60734_() instanceof FarmBlock) {
            // From here on, pos and state refer to the block above, so the drops and the reset
            // land on the plant, not the farmland.
            pos = pos.m_7494_();
            state = level.m_8055_(pos);
        }

        // nether wart
        if (state.m_60734_() instanceof NetherWartBlock) {
            // Only age 3 wart is taken. It drops back to 0, and one wart is held back as the
            // replant.
            if (state.m_61143_(NetherWartBlock.f_54967_) == 3) {
                spawnDrops(level, pos, state, true);
                level.m_46597_(pos, state.m_61124_(NetherWartBlock.f_54967_, 0));
            }
            return;
        }

        // cocoa
        if (state.m_60734_() instanceof CocoaBlock) {
            // Age 2 cocoa goes back to 0. setValue keeps the pod's facing.
            if (state.m_61143_(CocoaBlock.f_51736_) == 2) {
                spawnDrops(level, pos, state, true);
                level.m_46597_(pos, state.m_61124_(CocoaBlock.f_51736_, 0));
            }
            return;
        }

        // crops
        if (state.m_60734_() instanceof CropBlock crop) {
            // The ServerLevel check here covers the cast inside spawnDrops. A ripe crop is reset
            // to age 1 rather than 0, using a fresh state for that age.
            if (crop.m_52307_(state) && level instanceof ServerLevel) {
                spawnDrops(level, pos, state, true);
                level.m_46597_(pos, crop.m_52289_(1));
            }
            return;
        }

        // sweet berry bush (需要特殊处理，AGE=3可采收且不会重置为0)
        if (state.m_60734_() instanceof SweetBerryBushBlock) {
            if (state.m_61143_(SweetBerryBushBlock.f_57244_) == 3) {
                // Nothing is held back, because the bush itself stays in place at age 1.
                spawnDrops(level, pos, state, false);
                level.m_46597_(pos, state.m_61124_(SweetBerryBushBlock.f_57244_, 1));
            }
            return;
        }

        // stem grown blocks (pumpkin/melon)
        if (state.m_60734_() instanceof StemGrownBlock) {
            // 直接调用方块自己的破坏逻辑，能正确掉落南瓜/西瓜
            level.m_46953_(pos, true, entity);
            return;
        }
    }

    private void spawnDrops(Level level, BlockPos pos, BlockState state, boolean reserveSeed) {
        // Gets the drops that would come from breaking this block in its current state, including
        // any block entity at the position.
        List<ItemStack> drops = Block.m_49869_(state, (ServerLevel) level, pos, level.m_7702_(pos));
        // 从掉落物中扣除一个作为种子的物品
        if (reserveSeed) {
            for (var drop : drops) {
                // Only the first stack whose item places this same block loses one count, such as
                // seeds for wheat or a carrot for carrots. If no drop matches, nothing is held
                // back.
                if (drop.m_41720_() instanceof BlockItem bi && bi.m_40614_() == state.m_60734_()) {
                    drop.m_41774_(1);
                    break;
                }
            }
        }
        // 生成所有掉落物
        for (var drop : drops) {
            // A stack shrunk to zero by the step above is empty and is not spawned.
            if (!drop.m_41619_()) {
                // Each stack spawns as an item entity at the center of the block, not at the
                // caster.
                level.m_7967_(new ItemEntity(
                    level,
                    pos.m_123341_() + 0.5,
                    pos.m_123342_() + 0.5,
                    pos.m_123343_() + 0.5,
                    drop
                ));
            }
        }
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Shows the radius onCast uses, e.g. 16 at level 2.
        double r = 10 + spellLevel * 3;
        return List.of(
            Component.m_237110_("spell.universal_spell.harvest.info", String.format("%.0f", r))
        );
    }
}
