/*
 * Summons a group of SummonedVindicator and SummonedPillager mobs, one of each per spell level,
 * under a single recast window. When level.f_46443_ is false and the caster has no active recast
 * of this spell, onCast lays the mobs out on a grid four wide, with vindicators first. Each mob is
 * geared through vindEquip or pillEquip, and all of them are registered in one shared
 * SummonedEntitiesCastData, which a single RecastInstance then records. The equip helpers choose
 * items by spell level capped at 10, while ench adds enchantments only above level 10.
 * onRecastFinished and getEmptyCastData close out and rebuild that shared cast data.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedPillager;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedVindicator;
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
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

@AutoSpellConfig
public class MediumshipRaidSpell extends AbstractMediumshipSpell {

    /**
     * 20 * 60 * 20 = 24000. This value is used both as every mob's summon lifetime and as the
     * recast duration.
     */
    private static final int SUMMON_TIME = 20 * 60 * 20;

    private final ResourceLocation spellId =
            ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_vanilla_raid");

    private final DefaultConfig dc = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(10)
            .setCooldownSeconds(240)
            .build();

    public MediumshipRaidSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower  = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 100;
        this.baseManaCost = 200;
    }

    @Override public CastType getCastType() {
        return CastType.LONG;
    }

    @Override public DefaultConfig getDefaultConfig() {
        return dc;
    }

    @Override public ResourceLocation getSpellResource() {
        return spellId;
    }

    @Override public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundEvents.f_11868_);
    }

    @Override public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11862_);
    }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    /**
     * A footprint of 7 by 3, which fits the grid in onCast: its outer columns sit 7.5 apart.
     */
    @Override protected float getSummonWidth() { return 7.0f; }
    @Override protected float getSummonHeight() { return 3.0f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // hordeLevelMultiplier is called twice with the same level. The first result is rounded to
        // a whole percent for the base value; the second goes unrounded into the caster scaling,
        // so rounding affects only the first number.
        int basePct = (int) Math.round(SummonScaling.hordeLevelMultiplier(spellLevel) * 100.0);
        double finalMul = SummonScaling.uiScaledFinalMultiplier(caster, this.getSchoolType().getId().m_135815_(),
                SummonScaling.hordeLevelMultiplier(spellLevel));
        int finalPct = (int) Math.round(finalMul * 100.0);

        // Matches onCast, which spawns spellLevel vindicators plus spellLevel pillagers; level 4
        // shows 8.
        int count = spellLevel * 2;

        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct),
                Component.m_237110_("ui.spirit_mediumship.summon_count", count)
        );
    }

    private void vindEquip(Vindicator vind, int lvl) {
        // The gear tier stops rising at 10, so level 14 picks the same items as level 10, but ench
        // still receives the raw 14.
        int eq = Math.min(lvl, 10);
        ItemStack axe;
        // The main hand has three tiers. At 8 and up, and at 5 to 7, different items pass through
        // ench, so they carry f_44977_ only above level 10. Below 5 a third item is used; it gets
        // f_44977_ at level 1 from tier 2 on and nothing at tier 1.
        if (eq >= 8) {
            axe = ench(lvl, new ItemStack(Items.f_42396_), Enchantments.f_44977_);
        } else if (eq >= 5) {
            axe = ench(lvl, new ItemStack(Items.f_42391_), Enchantments.f_44977_);
        } else {
            axe = new ItemStack(Items.f_42386_);
            if (eq >= 2) axe.m_41663_(Enchantments.f_44977_, 1);
        }
        vind.m_8061_(EquipmentSlot.MAINHAND, axe);

        // Armour tiers apply in rising order, and each later tier overwrites slots set earlier. At
        // level 5 the first block fills all four slots, tier 3 replaces chest and feet, and tier 4
        // replaces head and legs; below tier 1 no armour is set.
        if (eq >= 1) {
            vind.m_8061_(EquipmentSlot.HEAD,  new ItemStack(Items.f_42407_));
            vind.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42408_));
            vind.m_8061_(EquipmentSlot.FEET,  new ItemStack(Items.f_42463_));
            vind.m_8061_(EquipmentSlot.LEGS,  new ItemStack(Items.f_42462_));
        }
        if (eq >= 3) {
            vind.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
            vind.m_8061_(EquipmentSlot.FEET,  new ItemStack(Items.f_42471_));
        }
        if (eq >= 4) {
            vind.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));
            vind.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42470_));
        }
        // From tier 6 on, the pieces go through ench, so at levels 6 to 10 they carry no
        // enchantment and above 10 they gain f_44965_.
        if (eq >= 6) {
            vind.m_8061_(EquipmentSlot.CHEST, ench(lvl, new ItemStack(Items.f_42473_), Enchantments.f_44965_));
            vind.m_8061_(EquipmentSlot.FEET,  ench(lvl, new ItemStack(Items.f_42475_), Enchantments.f_44965_));
        }
        if (eq >= 7) {
            vind.m_8061_(EquipmentSlot.HEAD, ench(lvl, new ItemStack(Items.f_42472_), Enchantments.f_44965_));
            vind.m_8061_(EquipmentSlot.LEGS, ench(lvl, new ItemStack(Items.f_42474_), Enchantments.f_44965_));
        }
        if (eq >= 9) {
            vind.m_8061_(EquipmentSlot.CHEST, ench(lvl, new ItemStack(Items.f_42481_), Enchantments.f_44965_));
            vind.m_8061_(EquipmentSlot.FEET,  ench(lvl, new ItemStack(Items.f_42483_), Enchantments.f_44965_));
        }
        if (eq >= 10) {
            vind.m_8061_(EquipmentSlot.HEAD, ench(lvl, new ItemStack(Items.f_42480_), Enchantments.f_44965_));
            vind.m_8061_(EquipmentSlot.LEGS, ench(lvl, new ItemStack(Items.f_42482_), Enchantments.f_44965_));
        }
    }

    private void pillEquip(Pillager pillager, int lvl) {
        int eq = Math.min(lvl, 10);
        // The item is the same at every tier; only its enchantment changes. It gets f_44961_ at 3
        // from tier 8, f_44960_ at 3 for tiers 5 to 7, f_44960_ at 1 for tiers 2 to 4, and nothing
        // below 2.
        ItemStack cb = new ItemStack(Items.f_42717_);
        if (eq >= 8) {
            cb.m_41663_(Enchantments.f_44961_, 3);
        } else if (eq >= 5) {
            cb.m_41663_(Enchantments.f_44960_, 3);
        } else if (eq >= 2) {
            cb.m_41663_(Enchantments.f_44960_, 1);
        }
        pillager.m_8061_(EquipmentSlot.MAINHAND, cb);

        // Follows the same armour ladder as vindEquip, except that tier 7 replaces only the head,
        // so the legs keep the tier 4 item until tier 10.
        if (eq >= 1) {
            pillager.m_8061_(EquipmentSlot.HEAD,  new ItemStack(Items.f_42407_));
            pillager.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42408_));
            pillager.m_8061_(EquipmentSlot.LEGS,  new ItemStack(Items.f_42462_));
            pillager.m_8061_(EquipmentSlot.FEET,  new ItemStack(Items.f_42463_));
        }
        if (eq >= 3) {
            pillager.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
            pillager.m_8061_(EquipmentSlot.FEET,  new ItemStack(Items.f_42471_));
        }
        if (eq >= 4) {
            pillager.m_8061_(EquipmentSlot.HEAD,  new ItemStack(Items.f_42468_));
            pillager.m_8061_(EquipmentSlot.LEGS,  new ItemStack(Items.f_42470_));
        }
        if (eq >= 6) {
            pillager.m_8061_(EquipmentSlot.CHEST, ench(lvl, new ItemStack(Items.f_42473_), Enchantments.f_44965_));
            pillager.m_8061_(EquipmentSlot.FEET,  ench(lvl, new ItemStack(Items.f_42475_), Enchantments.f_44965_));
        }
        if (eq >= 7) {
            pillager.m_8061_(EquipmentSlot.HEAD,  ench(lvl, new ItemStack(Items.f_42472_), Enchantments.f_44965_));
        }
        if (eq >= 9) {
            pillager.m_8061_(EquipmentSlot.CHEST, ench(lvl, new ItemStack(Items.f_42481_), Enchantments.f_44965_));
            pillager.m_8061_(EquipmentSlot.FEET,  ench(lvl, new ItemStack(Items.f_42483_), Enchantments.f_44965_));
        }
        if (eq >= 10) {
            pillager.m_8061_(EquipmentSlot.HEAD,  ench(lvl, new ItemStack(Items.f_42480_), Enchantments.f_44965_));
            pillager.m_8061_(EquipmentSlot.LEGS,  ench(lvl, new ItemStack(Items.f_42482_), Enchantments.f_44965_));
        }
    }

    // Only spell levels above 10 add the enchantment, capped at level 4
    private ItemStack ench(int lvl, ItemStack s, Enchantment e) {
        // Changes s in place and returns the same stack. Level 12 adds e at level 2, level 14 and
        // above add it at 4, and levels up to 10 leave s unchanged.
        if (lvl > 10) s.m_41663_(e, Math.min(lvl - 10, 4));
        return s;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            if (!recasts.hasRecastForSpell(this)) {

                SummonedEntitiesCastData sData = new SummonedEntitiesCastData();
                Vec3 base = getCastTargetPosition(playerMagicData);
                // The fallback uses the factor 3 rather than 2 on the caster's m_146892_ and
                // m_20154_ vectors.
                if (base == null)
                    base = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(3));

                // Equal counts of each kind. Indices below vindCount become vindicators and the
                // rest become pillagers.
                int vindCount = spellLevel;
                int pillCount = spellLevel;

                for (int i = 0; i < vindCount + pillCount; i++) {
                    // Rows of four, 2.5 blocks apart
                    Vec3 p = base.m_82520_((i % 4 - 1.5) * 2.5, 0, (i / 4) * 2.5);
                    Mob e;
                    // Rebuilt on every pass; lists the four armour slots for the loop near the end
                    // of this body.
                    EquipmentSlot[] slots = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};

                    if (i < vindCount) {
                        SummonedVindicator v = new SummonedVindicator(level, caster, spellLevel);
                        v.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
                        e = v;
                    } else {
                        SummonedPillager pg = new SummonedPillager(level, caster, spellLevel);
                        pg.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
                        e = pg;
                    }

                    e.m_7678_(p.f_82479_, p.f_82480_, p.f_82481_, caster.m_146908_(), 0);
                    // Equipment is applied after this call, so the equip helpers write the slots
                    // last.
                    e.m_6518_((ServerLevelAccessor) level, level.m_6436_(e.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);

                    // Gear is chosen by the mob's runtime type. A mob that is neither type gets no
                    // gear but is still spawned and registered.
                    if (e instanceof Vindicator v) vindEquip(v, spellLevel);
                    else if (e instanceof Pillager pg) pillEquip(pg, spellLevel);

                    // All five gear slots get m_21409_ with 0f on every mob, whichever helper ran.
                    for (var s : slots) e.m_21409_(s, 0f);
                    e.m_21409_(EquipmentSlot.MAINHAND, 0f);

                    level.m_7967_(e);
                    // Every mob goes into the one sData, so the single RecastInstance below covers
                    // the whole group.
                    SummonManager.initSummon(caster, e, SUMMON_TIME, sData);
                }

                // Added once after the loop, not once per mob; the recast count and duration apply
                // to the group as a whole.
                recasts.addRecast(new RecastInstance(this.getSpellId(), spellLevel,
                        getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, sData), playerMagicData);
            }
        }
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance,
                                 RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // super.onRecastFinished runs only when the helper returns true; on false the base
        // handling is skipped.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Returns the same cast-data type that onCast stores in the RecastInstance.
        return new SummonedEntitiesCastData();
    }
}
