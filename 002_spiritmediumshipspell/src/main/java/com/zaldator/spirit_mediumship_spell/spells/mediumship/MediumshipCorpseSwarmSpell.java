/*
 * Summons a grid of armed corpses, one per spell level, through a long-cast blood-school spell
 * with a recast. On the server, onCast lays out the corpses and gears each one through
 * applyCorpseEquipment and enchantIf. It registers all of them with SummonManager under one
 * SummonedEntitiesCastData, then records a recast holding that same data. onRecastFinished and
 * getEmptyCastData work with that cast data type. getUniqueInfo shows the same per-level count
 * that onCast spawns.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.eeeabsmobs.SummonedCorpse;
import com.zaldator.spirit_mediumship_spell.spells.AbstractMediumshipSpell;
import com.zaldator.spirit_mediumship_spell.util.SummonScaling;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.ICastDataSerializable;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.capabilities.magic.PlayerRecasts;
import io.redspace.ironsspellbooks.capabilities.magic.RecastInstance;
import io.redspace.ironsspellbooks.capabilities.magic.RecastResult;
import io.redspace.ironsspellbooks.capabilities.magic.SummonManager;
import io.redspace.ironsspellbooks.capabilities.magic.SummonedEntitiesCastData;

import java.util.List;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

@AutoSpellConfig
public class MediumshipCorpseSwarmSpell extends AbstractMediumshipSpell {

    private final ResourceLocation spellId =
            ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_eeeabsmobs_corpse_swarm");
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.BLOOD_RESOURCE)
            .setMaxLevel(10)
            .setCooldownSeconds(240)
            .build();

    public MediumshipCorpseSwarmSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 100;
        this.baseManaCost = 200;
    }

    /**
     * Lifetime of each corpse and of the recast window, in ticks: 20 * 60 * 20 = 24000, which is
     * 20 minutes at the standard 20 ticks per second.
     */
    private static final int SUMMON_TIME = 20 * 60 * 20;

    /**
     * The reported footprint is wide, in line with a grid whose outer columns sit 3.75 blocks
     * either side of the centre.
     */
    @Override protected float getSummonWidth() { return 6.0f; }
    @Override protected float getSummonHeight() { return 3.0f; }

    @Override
    public CastType getCastType() { return CastType.LONG; }

    @Override
    public DefaultConfig getDefaultConfig() { return defaultConfig; }

    @Override
    public ResourceLocation getSpellResource() { return spellId; }

    @Override
    public Optional<SoundEvent> getCastStartSound() { return Optional.of(SoundEvents.f_11868_); }

    @Override
    public Optional<SoundEvent> getCastFinishSound() { return Optional.of(SoundEvents.f_11862_); }

    /**
     * Always allows 2 recasts, whatever the level or caster.
     */
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Both percentages start from the horde multiplier. The final one is also run through
        // uiScaledFinalMultiplier with the caster and the school id, and both are rounded to whole
        // percents.
        int basePct = (int) Math.round(SummonScaling.hordeLevelMultiplier(spellLevel) * 100.0);
        double finalMultiplier = SummonScaling.uiScaledFinalMultiplier(
                caster,
                getSchoolType().getId().m_135815_(),
                SummonScaling.hordeLevelMultiplier(spellLevel)
        );
        int finalPct = (int) Math.round(finalMultiplier * 100.0);

        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct),
                Component.m_237110_("ui.spirit_mediumship.summon_count", spellLevel)
        );
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        /// ON SERVER
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // if the player does not already have a recast to manage, issue the summon
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();

                Vec3 spawnPos = this.getCastTargetPosition(playerMagicData);
                // Without a target position, the grid centres on a point derived from the caster,
                // offset by a vector scaled by 3.
                if (spawnPos == null) spawnPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(3));

                // Lay the corpses out in a grid of up to 4 columns, centred on the spawn position
                int n = spellLevel;
                // cols is capped at 4 and equals n for smaller swarms, so 3 corpses form one row
                // at x offsets -2.5, 0 and 2.5. If n is 0 the loop never runs, so the divisions by
                // cols are never reached.
                int cols = Math.min(n, 4);
                for (int i = 0; i < n; i++) {
                    int row = i / cols;
                    int col = i % cols;
                    // Spacing is 2.5 blocks. With 6 corpses, columns sit at x offsets -3.75,
                    // -1.25, 1.25 and 3.75. A partial last row still counts as a row, so with 6
                    // corpses row 0 is at z -1.25 and row 1 at z 1.25. With 8 corpses, the rows sit at z -1.25 and 1.25.
                    Vec3 pos = spawnPos.m_82520_((col - (cols - 1) / 2.0) * 2.5, 0, (row - (((n + cols - 1) / cols) - 1) / 2.0) * 2.5);
                    SummonedCorpse corpse = new SummonedCorpse(level, caster, spellLevel);
                    corpse.setSummonSchoolId(getSchoolType().getId().m_135815_());
                    corpse.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, caster.m_146908_(), 0);
                    corpse.m_6518_((ServerLevelAccessor) level, level.m_6436_(corpse.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                    // Gear is applied after the spawn-setup call above and before the corpse is
                    // added to the level, so it is already worn when the corpse enters the world.
                    applyCorpseEquipment(corpse, spellLevel);
                    level.m_7967_(corpse);
                    // Every corpse is registered into the same cast data object, so the recast
                    // created below holds the whole swarm.
                    SummonManager.initSummon(caster, corpse, SUMMON_TIME, summonedEntitiesCastData);
                }

                // Added only after the loop, so the recast holds every corpse this cast spawned.
                recasts.addRecast(new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, summonedEntitiesCastData), playerMagicData);
            }
        }
        // Runs on both sides, whether or not a swarm was summoned.
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    private void applyCorpseEquipment(SummonedCorpse corpse, int lvl) {
        // Tiers are picked from the level clamped to 10, so higher levels wear the top tier, while
        // the unclamped lvl still goes to enchantIf. Level 0 or below equips nothing. For example,
        // level 6 gives the middle weapon, third-tier chest and boots, and second-tier helmet and
        // legs.
        int t = Math.min(lvl, 10);
        // Main hand weapons by level
        if (t >= 8) {
            corpse.m_8061_(EquipmentSlot.MAINHAND, enchantIf(lvl, new ItemStack(Items.f_42393_), Enchantments.f_44977_));
        } else if (t >= 5) {
            corpse.m_8061_(EquipmentSlot.MAINHAND, enchantIf(lvl, new ItemStack(Items.f_42388_), Enchantments.f_44977_));
        } else if (t >= 2) {
            corpse.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
        }

        // Chest
        if (t >= 9) {
            corpse.m_8061_(EquipmentSlot.CHEST, enchantIf(lvl, new ItemStack(Items.f_42481_), Enchantments.f_44965_));
        } else if (t >= 6) {
            corpse.m_8061_(EquipmentSlot.CHEST, enchantIf(lvl, new ItemStack(Items.f_42473_), Enchantments.f_44965_));
        } else if (t >= 3) {
            corpse.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
        } else if (t >= 1) {
            corpse.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42408_));
        }

        // Boots
        if (t >= 9) {
            corpse.m_8061_(EquipmentSlot.FEET, enchantIf(lvl, new ItemStack(Items.f_42483_), Enchantments.f_44965_));
        } else if (t >= 6) {
            corpse.m_8061_(EquipmentSlot.FEET, enchantIf(lvl, new ItemStack(Items.f_42475_), Enchantments.f_44965_));
        } else if (t >= 3) {
            corpse.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42471_));
        } else if (t >= 1) {
            corpse.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42463_));
        }

        // Helmet
        if (t >= 10) {
            corpse.m_8061_(EquipmentSlot.HEAD, enchantIf(lvl, new ItemStack(Items.f_42480_), Enchantments.f_44965_));
        } else if (t >= 7) {
            corpse.m_8061_(EquipmentSlot.HEAD, enchantIf(lvl, new ItemStack(Items.f_42472_), Enchantments.f_44965_));
        } else if (t >= 4) {
            corpse.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));
        } else if (t >= 1) {
            corpse.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42407_));
        }

        // Legs
        if (t >= 10) {
            corpse.m_8061_(EquipmentSlot.LEGS, enchantIf(lvl, new ItemStack(Items.f_42482_), Enchantments.f_44965_));
        } else if (t >= 4) {
            corpse.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42470_));
        } else if (t >= 1) {
            corpse.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42462_));
        }
    }

    // Levels above 10 add the enchantment at (level - 10), capped at 4
    private net.minecraft.world.item.ItemStack enchantIf(int lvl, ItemStack stack, Enchantment ench) {
        // For example, level 12 adds the enchantment at level 2, and every level from 14 up gets
        // 4. Levels up to 10 return the stack unchanged.
        if (lvl > 10) {
            int extra = Math.min(lvl - 10, 4);
            stack.m_41663_(ench, extra);
        }
        return stack;
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The parent's recast handling runs only when SummonManager's helper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // A fresh instance of the same type that onCast stores in its recast.
        return new SummonedEntitiesCastData();
    }

}
