/*
 * Summons a squad of SummonedDrowned entities for a long-cast ice-school spell, one per spell
 * level, laid out in a grid around the cast target. onCast summons only when f_46443_ is false and
 * no recast for this spell exists. Each drowned is placed, passed through m_6518_, given
 * level-tiered gear by applyDrownedEquipment, added to the level and registered with
 * SummonManager, all under one shared SummonedEntitiesCastData. That shared data then goes into a
 * RecastInstance, and onRecastFinished lets SummonManager.recastFinishedHelper decide whether the
 * base handler runs. getUniqueInfo reports the horde scaling percentages and the summon count for
 * display.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedDrowned;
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
public class MediumshipDrownedSquadSpell extends AbstractMediumshipSpell {

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
            "spirit_mediumship_spell", "mediumship_vanilla_drowned_squad");

    /**
     * If spell levels stay at or below this maximum of 10, the squad is at most ten drowned and
     * enchantIf never reaches its above-10 branch.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ICE_RESOURCE)
            .setMaxLevel(10)
            .setCooldownSeconds(240)
            .build();

    /**
     * The same duration is given to every SummonManager.initSummon call and to the RecastInstance,
     * so the whole squad and its recast share one lifetime.
     */
    private static final int SUMMON_TIME = 24000;

    /**
     * Spell power is fixed at zero with no per-level gain, so the scaling shown in getUniqueInfo
     * comes only from SummonScaling.hordeLevelMultiplier and the level.
     */
    public MediumshipDrownedSquadSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 100;
        this.baseManaCost = 200;
    }

    @Override public CastType getCastType() { return CastType.LONG; }
    @Override public DefaultConfig getDefaultConfig() { return defaultConfig; }
    @Override public ResourceLocation getSpellResource() { return spellId; }

    @Override public Optional<SoundEvent> getCastStartSound() { return Optional.of(SoundEvents.f_11868_); }
    @Override public Optional<SoundEvent> getCastFinishSound() { return Optional.of(SoundEvents.f_11862_); }
    /**
     * Fixed at two for every level and caster, and onCast passes this value into the
     * RecastInstance.
     */
    @Override public int getRecastCount(int spellLevel, LivingEntity caster) { return 2; }
    /**
     * For comparison, the outer summons of the level-10 grid sit 7.5 apart across and 5 apart in
     * depth.
     */
    @Override protected float getSummonWidth() { return 6.0f; }
    @Override protected float getSummonHeight() { return 3.0f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int level, LivingEntity caster) {
        // Both figures start from hordeLevelMultiplier(level). basePct is that raw multiplier as a
        // rounded whole percent. The second figure is the same multiplier passed through
        // uiScaledFinalMultiplier with the caster and the school id's m_135815_ string, then
        // rounded the same way.
        int basePct = (int) Math.round(SummonScaling.hordeLevelMultiplier(level) * 100.0);
        double scaled = SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(),
                SummonScaling.hordeLevelMultiplier(level));
        // summon_count shows the raw level, which matches onCast's count for any level of 1 or
        // more, because onCast raises a level below 1 to one summon.
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, (int) Math.round(scaled * 100.0)),
                Component.m_237110_("ui.spirit_mediumship.summon_count", level)
        );
    }

    /**
     * Gear is chosen per slot from eq, which is the level clamped to at most 10. Levels above 10
     * therefore reuse the level-10 items and differ only through enchantIf. A level of 0 or below
     * leaves the chest, feet, head and legs slots unset.
     */
    private void applyDrownedEquipment(SummonedDrowned drowned, int level) {
        int eq = Math.min(level, 10);
        if (eq >= 8) {
            // Every branch gives the main hand a stack, so it is filled at any level, including 0
            // or below.
            drowned.m_8061_(EquipmentSlot.MAINHAND, enchantIf(level, new ItemStack(Items.f_42713_), Enchantments.f_44956_));
        } else if (eq >= 5) {
            drowned.m_8061_(EquipmentSlot.MAINHAND, enchantIf(level, new ItemStack(Items.f_42713_), Enchantments.f_44956_));
        } else if (eq >= 2) {
            drowned.m_8061_(EquipmentSlot.MAINHAND, enchantIf(level, new ItemStack(Items.f_42713_), Enchantments.f_44956_));
        } else {
            drowned.m_8061_(EquipmentSlot.MAINHAND, enchantIf(level, new ItemStack(Items.f_42713_), Enchantments.f_44956_));
        }
        // Chest and feet share the thresholds 9, 6, 3 and 1, and only their two top tiers go
        // through enchantIf. Example: level 7 gives eq 7, which selects the eq >= 6 item, left
        // unenchanted because 7 is not above 10.
        if (eq >= 9)      drowned.m_8061_(EquipmentSlot.CHEST, enchantIf(level, new ItemStack(Items.f_42481_), Enchantments.f_44965_));
        else if (eq >= 6) drowned.m_8061_(EquipmentSlot.CHEST, enchantIf(level, new ItemStack(Items.f_42473_), Enchantments.f_44965_));
        else if (eq >= 3) drowned.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
        else if (eq >= 1) drowned.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42408_));
        if (eq >= 9)      drowned.m_8061_(EquipmentSlot.FEET, enchantIf(level, new ItemStack(Items.f_42483_), Enchantments.f_44965_));
        else if (eq >= 6) drowned.m_8061_(EquipmentSlot.FEET, enchantIf(level, new ItemStack(Items.f_42475_), Enchantments.f_44965_));
        else if (eq >= 3) drowned.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42471_));
        else if (eq >= 1) drowned.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42463_));
        // The head tier changes one level later than chest and feet, at 10, 7, 4 and 1. At level 9
        // the chest and feet are in their top tier while the head is still on the 7 tier.
        if (eq >= 10)      drowned.m_8061_(EquipmentSlot.HEAD, enchantIf(level, new ItemStack(Items.f_42480_), Enchantments.f_44965_));
        else if (eq >= 7)  drowned.m_8061_(EquipmentSlot.HEAD, enchantIf(level, new ItemStack(Items.f_42472_), Enchantments.f_44965_));
        else if (eq >= 4)  drowned.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));
        else if (eq >= 1)  drowned.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42407_));
        // Legs have only three tiers, at 10, 4 and 1. From level 4 to 9 they keep the middle item,
        // and only the level-10 item can be enchanted.
        if (eq >= 10)      drowned.m_8061_(EquipmentSlot.LEGS, enchantIf(level, new ItemStack(Items.f_42482_), Enchantments.f_44965_));
        else if (eq >= 4)  drowned.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42470_));
        else if (eq >= 1)  drowned.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42462_));
    }

    // Levels above 10 enchant the item, capped at enchantment level 4.
    private ItemStack enchantIf(int level, ItemStack stack, Enchantment ench) {
        // m_41663_ receives the clamped amount: level 12 gives 2, level 14 gives 4, and level 20
        // still gives 4. The stack passed in is the one returned, so callers can build a fresh
        // stack inline.
        if (level > 10) stack.m_41663_(ench, Math.min(level - 10, 4));
        return stack;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // The summoning branch runs only when f_46443_ is false, but super.onCast is reached in
        // every case.
        if (!level.f_46443_) {
            // While a recast for this spell exists, casting again spawns no drowned and adds no
            // second RecastInstance.
            if (!playerMagicData.getPlayerRecasts().hasRecastForSpell(this)) {
                // One cast-data object collects every summon made in the loop, which ties the
                // whole squad to the single RecastInstance added after it.
                SummonedEntitiesCastData summonData = new SummonedEntitiesCastData();
                Vec3 base = getCastTargetPosition(playerMagicData);
                // When there is no target position, the base falls back to a point built from two
                // caster vectors, with the second scaled by 3.0 before it is added to the first.
                if (base == null) base = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(3.0));
                // Levels of 0 or below still spawn one drowned. Columns cap at 4, so level 3 gives
                // one row of three at x offsets -2.5, 0 and 2.5, and level 6 gives a row of four
                // and a row of two.
                int count = Math.max(1, spellLevel);
                int columns = Math.min(count, 4);
                // Summons are laid out in a grid up to four columns wide around the target point.
                for (int i = 0; i < count; i++) {
                    // The grid fills row by row: with four columns, i = 5 lands in row 1, column
                    // 1.
                    int row = i / columns, col = i % columns;
                    // Columns and rows are centred on the base point; a partial last row still
                    // counts as a row. Example for level 10: four columns at x offsets -3.75,
                    // -1.25, 1.25 and 3.75, and rows 0 to 2 at z offsets -2.5, 0 and 2.5.
                    Vec3 pos = base.m_82520_((col - (columns - 1) / 2.0) * 2.5, 0, (row - ((count + columns - 1) / columns - 1) / 2.0) * 2.5);
                    // The position is set before m_6518_, because that call's block-position
                    // argument is read from the placed drowned. Equipment is applied after
                    // m_6518_, so these stacks are the last ones written before m_7967_ adds the
                    // entity.
                    SummonedDrowned drowned = new SummonedDrowned(level, caster, spellLevel);
                    drowned.setSummonSchoolId(getSchoolType().getId().m_135815_());
                    drowned.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, caster.m_146908_(), 0.0F);
                    drowned.m_6518_((ServerLevelAccessor) level, level.m_6436_(drowned.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                    applyDrownedEquipment(drowned, spellLevel);
                    level.m_7967_(drowned);
                    // Each drowned is registered with SUMMON_TIME into the shared summonData.
                    SummonManager.initSummon(caster, drowned, SUMMON_TIME, summonData);
                }
                // The recast carries the spell id, the level, the fixed count of 2, SUMMON_TIME,
                // the cast source and the shared summonData holding the whole squad.
                playerMagicData.getPlayerRecasts().addRecast(
                        new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, summonData),
                        playerMagicData);
            }
        }
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer player, RecastInstance instance, RecastResult result, ICastDataSerializable data) {
        // The base handler runs only when SummonManager.recastFinishedHelper returns true.
        if (SummonManager.recastFinishedHelper(player, instance, result, data)) super.onRecastFinished(player, instance, result, data);
    }

    /**
     * Returns the same cast-data type that onCast stores in its RecastInstance.
     */
    @Override public ICastDataSerializable getEmptyCastData() { return new SummonedEntitiesCastData(); }
}
