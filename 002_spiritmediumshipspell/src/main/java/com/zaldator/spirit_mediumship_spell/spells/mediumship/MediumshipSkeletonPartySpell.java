/*
 * Builds a skeleton army on a cast that has no active recast: spellLevel * 2 mobs, the first half
 * SummonedWitherSkeleton and the rest SummonedSkeleton. They are laid out on a grid around the
 * target point and equipped by level tier. Each mob is registered with SummonManager under one
 * shared SummonedEntitiesCastData, and that same object goes into the recast that is added
 * afterwards. getUniqueInfo reports the summon count using the same formula as onCast.
 * onRecastFinished hands ending to SummonManager and calls the parent only when the helper returns
 * true.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedSkeleton;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedWitherSkeleton;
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
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

@AutoSpellConfig
public class MediumshipSkeletonPartySpell extends AbstractMediumshipSpell {

    private final ResourceLocation spellId =
            ResourceLocation.fromNamespaceAndPath(
                    "spirit_mediumship_spell", "mediumship_vanilla_skeleton_party"
            );

    /**
     * Blood school, up to level 10, with a 240-second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.BLOOD_RESOURCE)
            .setMaxLevel(10)
            .setCooldownSeconds(240)
            .build();

    /**
     * 20 * 60 * 20 = 24000. The same value is both each summon's duration in
     * SummonManager.initSummon and the recast duration, so the two stay aligned.
     */
    private static final int SUMMON_TIME = 20 * 60 * 20;

    /**
     * Mana works out to 200 + 15 per level, for example 245 at level 3. Spell power is fixed at 0,
     * and the cast takes 100.
     */
    public MediumshipSkeletonPartySpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower   = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 100;
        this.baseManaCost = 200;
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


    @Override public Optional<SoundEvent> getCastStartSound() { return Optional.of(SoundEvents.f_11868_); }
    @Override public Optional<SoundEvent> getCastFinishSound() { return Optional.of(SoundEvents.f_11862_); }

    /**
     * Two recasts at every level; the spell level and the entity are ignored.
     */
    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    protected float getSummonWidth() {
        return 7.0f;
    }

    @Override
    protected float getSummonHeight() {
        return 3.0f;
    }

    /**
     * Two lines are produced. One is the level multiplier as a whole percent next to the
     * caster-adjusted percent from uiScaledFinalMultiplier, both rounded. The other is the summon
     * count, spellLevel * 2, which must match the loop in onCast; for example, level 4 reports 8.
     */
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        int base = (int)Math.round(SummonScaling.skeletonPartyLevelMultiplier(spellLevel) * 100.0);
        double m = SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), SummonScaling.skeletonPartyLevelMultiplier(spellLevel));
        int pct = (int)Math.round(m * 100.0);
        int count = spellLevel * 2;
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value", base, pct),
                Component.m_237110_("ui.spirit_mediumship.summon_count", count)
        );
    }

    /**
     * t caps the tier at 10, and each slot takes the highest threshold reached. The weapon is
     * always set, with thresholds at 2, 5 and 8. Chest and feet start at 1 and step up at 3, 6 and
     * 9. Head starts at 1 and steps up at 4, 7 and 10. Legs appear only from 4, and at level 0
     * only the weapon is equipped. The higher tiers pass through ench, so they gain an enchantment
     * only above level 10. Example at level 6: weapon tier 5, chest and feet tier 6, head and legs
     * tier 4.
     */
    private void applyWitherSkelEquip(SummonedWitherSkeleton w, int lvl) {
        int t = Math.min(lvl, 10);
        if (t >= 8) w.m_8061_(EquipmentSlot.MAINHAND, ench(lvl, new ItemStack(Items.f_42393_), Enchantments.f_44977_));
        else if (t >= 5) w.m_8061_(EquipmentSlot.MAINHAND, ench(lvl, new ItemStack(Items.f_42388_), Enchantments.f_44977_));
        else if (t >= 2) w.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
        else w.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42425_));


        if (t >= 9) w.m_8061_(EquipmentSlot.CHEST, ench(lvl, new ItemStack(Items.f_42481_), Enchantments.f_44965_));
        else if (t >= 6) w.m_8061_(EquipmentSlot.CHEST, ench(lvl, new ItemStack(Items.f_42473_), Enchantments.f_44965_));
        else if (t >= 3) w.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
        else if (t >= 1) w.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42408_));

        if (t >= 9) w.m_8061_(EquipmentSlot.FEET, ench(lvl, new ItemStack(Items.f_42483_), Enchantments.f_44965_));
        else if (t >= 6) w.m_8061_(EquipmentSlot.FEET, ench(lvl, new ItemStack(Items.f_42475_), Enchantments.f_44965_));
        else if (t >= 3) w.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42471_));
        else if (t >= 1) w.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42463_));

        if (t >= 10) w.m_8061_(EquipmentSlot.HEAD, ench(lvl, new ItemStack(Items.f_42480_), Enchantments.f_44965_));
        else if (t >= 7) w.m_8061_(EquipmentSlot.HEAD, ench(lvl, new ItemStack(Items.f_42472_), Enchantments.f_44965_));
        else if (t >= 4) w.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));
        else if (t >= 1) w.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42407_));

        // Unlike the skeleton, this mob gets no leg item below tier 4.
        if (t >= 10) w.m_8061_(EquipmentSlot.LEGS, ench(lvl, new ItemStack(Items.f_42482_), Enchantments.f_44965_));
        else if (t >= 4) w.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42470_));
    }

    /**
     * Every bow is the same item. Its enchantment level is 1, 3 or 5 from tier 2, 5 or 8, and
     * tiers 0–1 get no enchantment. Armour follows the same thresholds as the wither skeleton,
     * except that legs start at tier 1.
     */
    private void applySkeletonEquip(SummonedSkeleton sk, int lvl) {
        int t = Math.min(lvl, 10);
        ItemStack bow;
        if (t >= 8) { bow = new ItemStack(Items.f_42411_); bow.m_41663_(Enchantments.f_44988_, 5); }
        else if (t >= 5) { bow = new ItemStack(Items.f_42411_); bow.m_41663_(Enchantments.f_44988_, 3); }
        else if (t >= 2) { bow = new ItemStack(Items.f_42411_); bow.m_41663_(Enchantments.f_44988_, 1); }
        else { bow = new ItemStack(Items.f_42411_); }
        // Above level 10 the bow is rebuilt as a fresh stack whose enchantment level is the
        // current level (at least 1) plus min(lvl - 10, 4). Rebuilding it avoids stacking a second
        // enchant call onto the same stack. Example at level 12: t = 10 gives 5, and 5 + 2 = 7.
        if (lvl > 10) {
            int el = Math.min(lvl - 10, 4);
            int cur = Math.max(bow.getEnchantmentLevel(Enchantments.f_44988_), 1);
            bow = new ItemStack(Items.f_42411_);
            bow.m_41663_(Enchantments.f_44988_, cur + el);
        }

        sk.m_8061_(EquipmentSlot.MAINHAND, bow);

        if (t >= 9) sk.m_8061_(EquipmentSlot.CHEST, ench(lvl, new ItemStack(Items.f_42481_), Enchantments.f_44965_));
        else if (t >= 6) sk.m_8061_(EquipmentSlot.CHEST, ench(lvl, new ItemStack(Items.f_42473_), Enchantments.f_44965_));
        else if (t >= 3) sk.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
        else if (t >= 1) sk.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42408_));

        if (t >= 9) sk.m_8061_(EquipmentSlot.FEET, ench(lvl, new ItemStack(Items.f_42483_), Enchantments.f_44965_));
        else if (t >= 6) sk.m_8061_(EquipmentSlot.FEET, ench(lvl, new ItemStack(Items.f_42475_), Enchantments.f_44965_));
        else if (t >= 3) sk.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42471_));
        else if (t >= 1) sk.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42463_));

        if (t >= 10) sk.m_8061_(EquipmentSlot.HEAD, ench(lvl, new ItemStack(Items.f_42480_), Enchantments.f_44965_));
        else if (t >= 7) sk.m_8061_(EquipmentSlot.HEAD, ench(lvl, new ItemStack(Items.f_42472_), Enchantments.f_44965_));
        else if (t >= 4) sk.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));
        else if (t >= 1) sk.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42407_));

        if (t >= 10) sk.m_8061_(EquipmentSlot.LEGS, ench(lvl, new ItemStack(Items.f_42482_), Enchantments.f_44965_));
        else if (t >= 4) sk.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42470_));
        else if (t >= 1) sk.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42462_));
    }

    /**
     * Mutates the given stack and returns it. Up to level 10 the stack is left unchanged. Above 10
     * it adds the enchantment at min(lvl - 10, 4): level 11 gives 1, and level 14 or more gives 4.
     */
    private ItemStack ench(int lvl, ItemStack s, Enchantment ench) {
        if (lvl > 10) {
            int el = Math.min(lvl - 10, 4);
            s.m_41663_(ench, el);
        }
        return s;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Summoning runs only while this level flag is clear; the branch also casts the level to
        // ServerLevelAccessor.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // When a recast for this spell is already active, nothing is spawned and only
            // super.onCast runs.
            if (!recasts.hasRecastForSpell(this)) {
                // One cast-data object is shared by every summon and by the recast added after the
                // loop.
                SummonedEntitiesCastData sd = new SummonedEntitiesCastData();
                Vec3 base = getCastTargetPosition(playerMagicData);
                // Without a target position, the fallback point is one caster vector plus a second
                // one scaled by 3.0.
                if (base == null) base = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(3.0));

                int count = spellLevel * 2;
                // The x offset ((i % 4) - 1.5) * 2.5 gives -3.75, -1.25, 1.25 and 3.75, which
                // centres each row on the base point. Integer i / 4 steps rows by 2.5 in z. For
                // example, i = 5 lands at x -1.25, z 2.5.
                for (int i = 0; i < count; i++) {
                    // lay the summons out in rows of four
                    Vec3 p = base.m_82520_(((i % 4) - 1.5) * 2.5, 0, (i / 4) * 2.5);
                    Mob m;
                    // Indices below spellLevel are wither skeletons, so level 3 gives 3 wither
                    // skeletons and 3 skeletons.
                    if (i < spellLevel) {
                        SummonedWitherSkeleton w = new SummonedWitherSkeleton(level, caster, spellLevel);
                        w.setSummonSchoolId(getSchoolType().getId().m_135815_());
                        m = w;
                    } else {
                        SummonedSkeleton sk = new SummonedSkeleton(level, caster, spellLevel);
                        sk.setSummonSchoolId(getSchoolType().getId().m_135815_());
                        m = sk;
                    }
                    // The mob is placed with the caster's yaw and pitch 0 before the spawn call,
                    // which reads its block position.
                    m.m_7678_(p.f_82479_, p.f_82480_, p.f_82481_, caster.m_146908_(), 0);
                    m.m_6518_((ServerLevelAccessor) level, level.m_6436_(m.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                    // Equipment goes on after m_6518_, so every slot set here ends with the
                    // level-based item whatever that call assigned.
                    if (m instanceof SummonedWitherSkeleton w) applyWitherSkelEquip(w, spellLevel);
                    if (m instanceof SummonedSkeleton sk) applySkeletonEquip(sk, spellLevel);

                    level.m_7967_(m);
                    // Each mob is added to the level, then registered with the shared cast data
                    // for SUMMON_TIME.
                    SummonManager.initSummon(caster, m, SUMMON_TIME, sd);
                }
                // The recast stores the same cast data that every mob was registered with, along
                // with the recast count and duration.
                recasts.addRecast(new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, sd), playerMagicData);
            }
        }
        // Runs on every call, whether or not anything was summoned.
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer p, RecastInstance ri, RecastResult rr, ICastDataSerializable cd) {
        // The parent finish logic runs only when the SummonManager helper reports true.
        if (SummonManager.recastFinishedHelper(p, ri, rr, cd)) {
            super.onRecastFinished(p, ri, rr, cd);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Matches the SummonedEntitiesCastData type that onCast stores in the recast.
        return new SummonedEntitiesCastData();
    }
}
