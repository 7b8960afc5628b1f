/*
 * Casts a Blood-school horde of one SummonedZombie per spell level. The zombies are laid out in a
 * grid of up to four columns around the target point, each is given tiered gear by
 * applyZombieEquipment, and each is registered through SummonManager.initSummon. All zombies from
 * one cast share one SummonedEntitiesCastData, which is also stored in a single RecastInstance, so
 * the whole horde is tied to one recast. No new horde is summoned while a recast for this spell is
 * still held. getUniqueInfo derives tooltip percentages from SummonScaling.hordeLevelMultiplier
 * and shows the count, which equals the spell level.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedZombie;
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
public class MediumshipZombieHordeSpell extends AbstractMediumshipSpell {
    /**
     * Blood school, a 240-second cooldown and max level 10. Level 10 is also the top of every
     * equipment tier in applyZombieEquipment.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.BLOOD_RESOURCE)
            .setMaxLevel(10)
            .setCooldownSeconds(240D)
            .build();

    /**
     * 20 * 60 * 20 = 24000. This is used both as each zombie's summon duration and as the recast
     * duration.
     */
    private static final int SUMMON_TIME = 20 * 60 * 20;

    /**
     * The cast takes 100 and costs a base 200, against 30 and 100 for the single Zixuxianjun
     * summon. Both spell power fields are 0.
     */
    public MediumshipZombieHordeSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 100;
        this.baseManaCost = 200;
    }

    @Override public CastType getCastType() { return CastType.LONG; }
    @Override public DefaultConfig getDefaultConfig() { return defaultConfig; }
    @Override public ResourceLocation getSpellResource() {
        return ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_vanilla_zombie_horde");
    }
    @Override public Optional<SoundEvent> getCastStartSound() { return Optional.of(SoundEvents.f_11868_); }
    @Override public Optional<SoundEvent> getCastFinishSound() { return Optional.of(SoundEvents.f_11862_); }
    /**
     * Fixed at 2 whatever the horde size, and stored once in the single RecastInstance built in
     * onCast.
     */
    @Override public int getRecastCount(int spellLevel, LivingEntity entity) { return 2; }

    /**
     * The grid in onCast spans 3.75 blocks either side of the centre with four columns. The width
     * reported here is 6.0.
     */
    @Override protected float getSummonWidth() { return 6.0f; }
    @Override protected float getSummonHeight() { return 3.0f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // 百分比展示（单体属性）
        int basePct = (int) Math.round(SummonScaling.hordeLevelMultiplier(spellLevel) * 100);
        // UI 最终百分比
        double finalMult = SummonScaling.uiScaledFinalMultiplier(
                caster, getSchoolType().getId().m_135815_(), SummonScaling.hordeLevelMultiplier(spellLevel)
        );
        int finalPct = (int) Math.round(finalMult * 100);

        // 实例数量 = 法术等级
        int count = spellLevel;

        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct),
                Component.m_237110_("ui.spirit_mediumship.summon_count", count)
        );
    }

    /** Zombie 装备 */
    private void applyZombieEquipment(SummonedZombie zombie, int spellLevel) {
        // Tiers read the level capped at 10, so any level above 10 gets the top tier. Enchantments
        // come only from enchantIf, which uses the uncapped level.
        int enchantLevel = Math.min(spellLevel, 10);

        // 武器
        if (enchantLevel >= 8) {
            // Main hand has three item tiers, at 8, 5 and 2. Below 2 the slot is not set, and only
            // the two higher tiers pass through enchantIf.
            zombie.m_8061_(EquipmentSlot.MAINHAND, enchantIf(spellLevel, new ItemStack(Items.f_42393_), Enchantments.f_44977_));
        } else if (enchantLevel >= 5) {
            zombie.m_8061_(EquipmentSlot.MAINHAND, enchantIf(spellLevel, new ItemStack(Items.f_42388_), Enchantments.f_44977_));
        } else if (enchantLevel >= 2) {
            zombie.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
        }
        // 盔甲
        if (enchantLevel >= 9) zombie.m_8061_(EquipmentSlot.CHEST, enchantIf(spellLevel, new ItemStack(Items.f_42481_), Enchantments.f_44965_));
        else if (enchantLevel >= 6) zombie.m_8061_(EquipmentSlot.CHEST, enchantIf(spellLevel, new ItemStack(Items.f_42473_), Enchantments.f_44965_));
        else if (enchantLevel >= 3) zombie.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
        else if (enchantLevel >= 1) zombie.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42408_));

        // Chest and feet share the thresholds 9, 6, 3 and 1. Head uses 10, 7, 4 and 1, and legs
        // use 10, 4 and 1. At level 0 every armour slot is left unset, and only the two highest
        // tiers of each slot pass through enchantIf.
        if (enchantLevel >= 9) zombie.m_8061_(EquipmentSlot.FEET, enchantIf(spellLevel, new ItemStack(Items.f_42483_), Enchantments.f_44965_));
        else if (enchantLevel >= 6) zombie.m_8061_(EquipmentSlot.FEET, enchantIf(spellLevel, new ItemStack(Items.f_42475_), Enchantments.f_44965_));
        else if (enchantLevel >= 3) zombie.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42471_));
        else if (enchantLevel >= 1) zombie.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42463_));

        // Example: level 7 gets the main hand from the ≥5 tier, chest and feet from the ≥6 tier,
        // head from the ≥7 tier and legs from the ≥4 tier. None are enchanted, since the level is
        // not above 10.
        if (enchantLevel >= 10) zombie.m_8061_(EquipmentSlot.HEAD, enchantIf(spellLevel, new ItemStack(Items.f_42480_), Enchantments.f_44965_));
        else if (enchantLevel >= 7) zombie.m_8061_(EquipmentSlot.HEAD, enchantIf(spellLevel, new ItemStack(Items.f_42472_), Enchantments.f_44965_));
        else if (enchantLevel >= 4) zombie.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));
        else if (enchantLevel >= 1) zombie.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42407_));

        // Legs have only three tiers, so levels 4 through 9 all get the same leg item.
        if (enchantLevel >= 10) zombie.m_8061_(EquipmentSlot.LEGS, enchantIf(spellLevel, new ItemStack(Items.f_42482_), Enchantments.f_44965_));
        else if (enchantLevel >= 4) zombie.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42470_));
        else if (enchantLevel >= 1) zombie.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42462_));
    }

    /**
     * Adds enchantment levels only past spell level 10, using extra = min(level − 10, 4). Level 12
     * adds 2, and level 20 is capped at 4. At 10 or below, the stack is returned unchanged. It
     * modifies and returns the same stack it was given.
     */
    private ItemStack enchantIf(int spellLevel, ItemStack stack, Enchantment enchantment) {
        if (spellLevel > 10) {
            int extra = Math.min(spellLevel - 10, 4);
            stack.m_41663_(enchantment, extra);
        }
        return stack;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Spawning runs only when f_46443_ is false. Otherwise only super.onCast runs.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // While a recast for this spell is held, no zombies and no new recast are created.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData castData = new SummonedEntitiesCastData();

                Vec3 center = getCastTargetPosition(playerMagicData);
                // The fallback centre is built from the caster with a vector scaled by 3, further
                // out than the single summon's 2.
                if (center == null) center = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(3));

                int count = spellLevel;
                // With count 3 this gives one row of three. With count 10 it gives four columns
                // and rows of 4, 4 and 2. When count is 0 or less the loop never runs, so the
                // division by cols is never reached.
                int cols = Math.min(count, 4);

                for (int i = 0; i < count; i++) {
                    // Zombies fill each row by column first. For example, index 5 with 4 columns
                    // lands at row 1, column 1.
                    int row = i / cols;
                    int col = i % cols;
                    // Columns are centred on x with 2.5-block spacing. For 4 columns that gives
                    // −3.75, −1.25, 1.25 and 3.75. A partial last row still counts as a row, so 6 zombies
                    // put rows at z -1.25 and 1.25. All zombies keep the centre's height.
                    Vec3 spawn = center.m_82520_((col - (cols - 1) / 2.0) * 2.5, 0, (row - (((count + cols - 1) / cols) - 1) / 2.0) * 2.5);

                    // Each zombie gets the uncapped spell level and the school id before it is
                    // positioned.
                    SummonedZombie zombie = new SummonedZombie(level, entity, spellLevel);
                    zombie.setSummonSchoolId(getSchoolType().getId().m_135815_());
                    zombie.m_7678_(spawn.f_82479_, spawn.f_82480_, spawn.f_82481_, entity.m_146908_(), 0f);
                    zombie.m_6518_((ServerLevelAccessor) level, level.m_6436_(zombie.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);

                    // applyZombieEquipment runs after m_6518_, so its slot assignments are the
                    // last made before the entity is handed to m_7967_.
                    applyZombieEquipment(zombie, spellLevel);

                    level.m_7967_(zombie);
                    // Every zombie registers with the same castData, so one recast covers the
                    // whole horde.
                    io.redspace.ironsspellbooks.capabilities.magic.SummonManager.initSummon(entity, zombie, SUMMON_TIME, castData);
                }

                // Added once after the loop, not per zombie, so a cast creates a single recast
                // whatever the count.
                recasts.addRecast(new RecastInstance(getSpellId(), spellLevel, this.getRecastCount(spellLevel, entity), SUMMON_TIME, castSource, castData), playerMagicData);
            }
        }
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // super.onRecastFinished runs only when recastFinishedHelper returns true for the horde's
        // shared cast data.
        if (io.redspace.ironsspellbooks.capabilities.magic.SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable))
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
    }

    /**
     * Returns the same data type that onCast fills for the horde, so the empty instance matches
     * the shared castData.
     */
    @Override public io.redspace.ironsspellbooks.api.spells.ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }
}
