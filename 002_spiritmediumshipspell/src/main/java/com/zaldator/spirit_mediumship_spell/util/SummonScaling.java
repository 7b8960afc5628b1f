package com.zaldator.spirit_mediumship_spell.util;

import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
import com.zaldator.spirit_mediumship_spell.entity.summons.ISummonSchoolCarrier;
import com.zaldator.spirit_mediumship_spell.registries.SMSAttributes;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.SchoolType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.fml.ModList;

/**
 * Summon multiplier helpers.
 *
 * <ul>
 *   <li>{@link #uiScaledFinalMultiplier} — computes a summon's final multiplier from the caster's
 *       spell power, school power and (optionally) summon damage.</li>
 *   <li>{@link #scaleOriginalAttributes} — computes the multiplier, stores it on the summon and
 *       applies it as a MULTIPLY_TOTAL modifier to MAX_HEALTH and ATTACK_DAMAGE.</li>
 * </ul>
 */
public final class SummonScaling {
    private SummonScaling() {
    }

    /** Key under which the per-summon final multiplier is stored in the entity's persistent NBT. */
    public static final String STORED_MULTIPLIER_KEY = "SMS_SummonMultiplier";

    /** Read the summon's stored multiplier (default 1.0). */
    public static double getStoredMultiplier(LivingEntity summon) {
        if (summon == null) return 1.0;
        double v = summon.getPersistentData().m_128459_(STORED_MULTIPLIER_KEY);
        // Any non-positive value, a stored 0 included, reads as 1.0, so the result is always > 0.
        return v > 0.0 ? v : 1.0;
    }

    /** Write the per-summon multiplier to persistent data. */
    public static void storeMultiplier(LivingEntity summon, double multiplier) {
        if (summon != null) {
            summon.getPersistentData().m_128347_(STORED_MULTIPLIER_KEY, multiplier);
        }
    }

    /** Fixed UUID of the MULTIPLY_TOTAL modifier added by {@link #applyMultiplicativeScale}. */
    private static final UUID ORIGINAL_BASE_SCALE_ID =
            UUID.fromString("8a4f2c1e-7b3d-4a0e-9c5f-1d2e3f4a5b6c");

    /** Apply a multiplicative scale as a MULTIPLY_TOTAL modifier on the given attribute.
     *  Non-positive multipliers and multipliers of ~1.0 add no modifier. */
    public static void applyMultiplicativeScale(LivingEntity summon, Attribute attribute, double multiplier) {
        if (summon == null || attribute == null) return;
        AttributeInstance inst = summon.m_21051_(attribute);
        if (inst == null) return;
        // Remove existing then add fresh — stable behavior if a multiplier changes mid-life.
        inst.m_22120_(ORIGINAL_BASE_SCALE_ID);
        // MULTIPLY_TOTAL with amount multiplier − 1 gives total × multiplier. For example, 1.5
        // gives amount 0.5, so 20 becomes 30. A value within 0.00001 of 1.0, or one ≤ 0, adds
        // nothing; after the removal above, the attribute is then unscaled rather than zeroed.
        if (multiplier > 0.0 && Math.abs(multiplier - 1.0) > 0.00001) {
            inst.m_22118_(new AttributeModifier(
                    ORIGINAL_BASE_SCALE_ID,
                    "spirit_mediumship_original_base_scale",
                    multiplier - 1.0,
                    AttributeModifier.Operation.MULTIPLY_TOTAL));
        }
    }

    /**
     * The canonical "what multiplier should this summon use" computation.
     *
     * Formula: {@link #getSchoolScaledMultiplier} × summonDamage, where summonDamage is the caster's
     * SUMMON_DAMAGE value (or 1.0 when the attribute isn't present) and is only applied when summon
     * damage scaling is enabled in the config.
     */
    public static double uiScaledFinalMultiplier(LivingEntity caster, String schoolId, double baseMultiplier) {
        double base = getSchoolScaledMultiplier(caster, schoolId, baseMultiplier);
        if (caster == null) return base;
        if (!isSummonDamageScalingEnabled()) return base;

        // A missing SUMMON_DAMAGE counts as 1.0. A present one is floored at 0, so 0 summon damage
        // gives 0 here; scaleOriginalAttributes lifts that to 0.01.
        double summonDamage = caster.m_21204_().m_22171_(AttributeRegistry.SUMMON_DAMAGE.get())
                ? Math.max(0.0, caster.m_21133_(AttributeRegistry.SUMMON_DAMAGE.get()))
                : 1.0;

        return base * summonDamage;
    }

    public static boolean isSummonDamageScalingEnabled() {
        return SummonConfig.ENABLE_SUMMON_DAMAGE_SCALING.get();
    }

    /**
     * Entity-based wrapper. The school id comes from {@link ISummonSchoolCarrier}, defaulting to
     * "nature".
     */
    public static double uiScaledFinalMultiplier(LivingEntity caster, Entity summonEntity, double baseMultiplier) {
        String id = null;
        if (summonEntity instanceof ISummonSchoolCarrier sc) {
            id = sc.getSummonSchoolId();
        }
        // A null or blank school id becomes "nature", so such summons scale with nature school
        // power.
        if (id == null || id.isBlank()) id = "nature";
        return uiScaledFinalMultiplier(caster, id, baseMultiplier);
    }

    /**
     * Construction-time apply. Calls into {@link #uiScaledFinalMultiplier} and then:
     *   - stores the result on the entity
     *   - applies it as MULTIPLY_TOTAL on MAX_HEALTH and ATTACK_DAMAGE
     *
     * Returns the applied multiplier.
     */
    public static double scaleOriginalAttributes(LivingEntity summon, Entity ownerEntity, double baseMultiplier) {
        double finalMult;
        if (ownerEntity instanceof LivingEntity owner) {
            finalMult = uiScaledFinalMultiplier(owner, summon, baseMultiplier);
        } else {
            // A non-living or null owner gets no spell, school or summon-damage scaling, only the
            // base.
            finalMult = baseMultiplier;
        }
        // Floor — never let a tiny summon multiplier collapse the entity (negative or zero health).
        finalMult = Math.max(finalMult, 0.01);

        // Stored before the modifiers are applied.
        storeMultiplier(summon, finalMult);

        applyMultiplicativeScale(summon, Attributes.f_22276_, finalMult);
        applyMultiplicativeScale(summon, Attributes.f_22281_, finalMult);

        return finalMult;
    }

    /**
     * Number of elite summons for a rarity value: value + 1 for supported rarities (up to 6 with
     * forbidden_tiers loaded, up to 4 otherwise), else 5.
     */
    public static int eliteSummonCount(int rarityValue) {
        boolean forbiddenTiers = ModList.get().isLoaded("forbidden_tiers");
        int maxSupported = forbiddenTiers ? 6 : 4;
        // Example: rarity 2 gives 3. Rarity 5 gives 6 with forbidden_tiers loaded, but 5 without
        // it (out-of-range fallback). A negative rarity gives 5.
        if (rarityValue >= 0 && rarityValue <= maxSupported) {
            return rarityValue + 1;
        }
        return 5;
    }

    /** Elite summon count for the spell's rarity at the given level (5 when no spell is given). */
    public static int eliteSummonCount(AbstractSpell spell, int spellLevel) {
        if (spell == null) return 5;
        SpellRarity rarity = spell.getRarity(spellLevel);
        // A null rarity maps to -1, which takes the 5 fallback.
        return eliteSummonCount(rarity == null ? -1 : rarity.getValue());
    }

    /** Elite summon count for the spell's minimum rarity (5 when no spell is given). */
    public static int eliteSummonCount(AbstractSpell spell) {
        return spell == null ? 5 : eliteSummonCount(spell.getMinRarity());
    }

    /**
     * Apply the speed-scaling config decision. When the config disables speed scaling this returns
     * 1.0; otherwise returns the requested multiplier.
     */
    public static double getSpeedMultiplier(double attributeMultiplier) {
        return SummonConfig.SUMMONS_SCALE_MOVEMENT_SPEED.get() ? attributeMultiplier : 1.0;
    }

    // -----------------------------------------------------------------------------------------
    // Per-path level multiplier defaults.
    // -----------------------------------------------------------------------------------------

    /** Generic summon slope. */
    public static double getLevelMultiplier(int level) { return Math.max(1, level) * 0.2; }

    /** Standard tier. */
    public static double standardLevelMultiplier(int level) { return Math.max(1, level) * 0.1; }

    /** Elite tier. */
    public static double eliteLevelMultiplier(int level) { return 0.35 + (Math.max(1, level) - 1) * 0.1; }

    /** Army tier. Aliased to hordeLevelMultiplier. */
    public static double armyLevelMultiplier(int level) { return hordeLevelMultiplier(level); }

    /** Horde tier. */
    public static double hordeLevelMultiplier(int level) { return 0.71 + (Math.max(1, level) - 1) * 0.06; }

    /** Skeleton Party reuses the horde-tier level scaling. */
    public static double skeletonPartyLevelMultiplier(int level) { return hordeLevelMultiplier(level); }

    /** Ancient-knight-legion tier. */
    public static double ancientKnightLegionLevelMultiplier(int level) { return 0.2 + (Math.max(1, level) - 1) * 0.05; }

    /** Ancient-knight tier. */
    public static double ancientKnightLevelMultiplier(int level) { return 0.35 + (Math.max(1, level) - 1) * 0.1; }

    /** Ancient-guardian tier. */
    public static double ancientGuardianLevelMultiplier(int level) { return 0.4 + (Math.max(1, level) - 1) * 0.15; }

    /** Spider summons reuse the horde-tier level scaling. */
    public static double spiderLevelMultiplier(int level) { return hordeLevelMultiplier(level); }

    // -----------------------------------------------------------------------------------------
    // Spell-power / school-power helpers.
    // -----------------------------------------------------------------------------------------

    /**
     * Multiply the base multiplier by the caster's global spell power, spirit mediumship spell power
     * and school power for the given school id. Returns the base multiplier unchanged when no caster
     * or school id is given.
     */
    public static double getSchoolScaledMultiplier(LivingEntity caster, String schoolId, double baseMultiplier) {
        if (caster == null || schoolId == null || schoolId.isBlank()) return baseMultiplier;

        // Global spell power — every Iron's school sits on top of this.
        double spellPower = caster.m_21204_().m_22171_(AttributeRegistry.SPELL_POWER.get())
                ? Math.max(0.0, caster.m_21133_(AttributeRegistry.SPELL_POWER.get()))
                : 1.0;

        // Spirit mediumship spell power.
        Attribute masteryAttr = SMSAttributes.SpiritMediumshipSpellPower.get();
        double masteryProgress = caster.m_21204_().m_22171_(masteryAttr)
                ? Math.max(0.0, caster.m_21133_(masteryAttr))
                : 1.0;

        // School-specific power.
        double schoolPower = getSchoolPower(caster, schoolId);
        // Example: spell power 1.2, mastery 1.0, school 1.5, base 0.2 gives 0.36. Missing
        // attributes count as 1.0 and present ones are floored at 0, so any zero factor zeroes the
        // result.
        return spellPower * masteryProgress * schoolPower * baseMultiplier;
    }

    /** Look up the Iron's school by id and return its power for the caster; unknown schools fall back
     *  to global SPELL_POWER (1.0 if not present). Returns 1.0 when no caster or school id is given. */
    public static double getSchoolPower(LivingEntity caster, String schoolId) {
        if (caster == null || schoolId == null || schoolId.isBlank()) return 1.0;

        // Ids are looked up only in the irons_spellbooks namespace. An id not found there falls
        // back to SPELL_POWER, so in getSchoolScaledMultiplier spell power counts twice (1.2
        // becomes 1.44).
        SchoolType type = SchoolRegistry.REGISTRY.get()
                .getValue(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", schoolId));
        if (type != null) {
            return Math.max(0.0, type.getPowerFor(caster));
        }

        Attribute spellPower = AttributeRegistry.SPELL_POWER.get();
        return caster.m_21204_().m_22171_(spellPower)
                ? Math.max(0.0, caster.m_21133_(spellPower))
                : 1.0;
    }

    /**
     * Entity-based wrapper. The school id comes from {@link ISummonSchoolCarrier}, defaulting to
     * "nature".
     */
    public static double getSchoolScaledMultiplier(LivingEntity caster, Entity summonEntity, double baseMultiplier) {
        String id = null;
        if (summonEntity instanceof ISummonSchoolCarrier sc) {
            id = sc.getSummonSchoolId();
        }
        if (id == null || id.isBlank()) id = "nature";
        return getSchoolScaledMultiplier(caster, id, baseMultiplier);
    }

    /** Map from school id string to the matching Iron's school spell power attribute. */
    private static final Map<String, Supplier<Attribute>> SCHOOL_POWER_MAP = Map.ofEntries(
            Map.entry("blood", AttributeRegistry.BLOOD_SPELL_POWER::get),
            Map.entry("fire", AttributeRegistry.FIRE_SPELL_POWER::get),
            Map.entry("ice", AttributeRegistry.ICE_SPELL_POWER::get),
            Map.entry("lightning", AttributeRegistry.LIGHTNING_SPELL_POWER::get),
            Map.entry("holy", AttributeRegistry.HOLY_SPELL_POWER::get),
            Map.entry("ender", AttributeRegistry.ENDER_SPELL_POWER::get),
            Map.entry("evocation", AttributeRegistry.EVOCATION_SPELL_POWER::get),
            Map.entry("nature", AttributeRegistry.NATURE_SPELL_POWER::get),
            Map.entry("eldritch", AttributeRegistry.ELDRITCH_SPELL_POWER::get));

    /**
     * Resolved Attribute references by school id.
     */
    private static final Map<String, Attribute> RESOLVED_SCHOOL_ATTR = Map.ofEntries(
            Map.entry("blood", AttributeRegistry.BLOOD_SPELL_POWER.get()),
            Map.entry("fire", AttributeRegistry.FIRE_SPELL_POWER.get()),
            Map.entry("ice", AttributeRegistry.ICE_SPELL_POWER.get()),
            Map.entry("lightning", AttributeRegistry.LIGHTNING_SPELL_POWER.get()),
            Map.entry("holy", AttributeRegistry.HOLY_SPELL_POWER.get()),
            Map.entry("ender", AttributeRegistry.ENDER_SPELL_POWER.get()),
            Map.entry("evocation", AttributeRegistry.EVOCATION_SPELL_POWER.get()),
            Map.entry("nature", AttributeRegistry.NATURE_SPELL_POWER.get()),
            Map.entry("eldritch", AttributeRegistry.ELDRITCH_SPELL_POWER.get()));

    /**
     * Returns the raw school power value for the given caster and school id (global SPELL_POWER for
     * unknown ids), or null if no caster or school id is given.
     */
    public static Double getSchoolPowerValue(LivingEntity caster, String schoolId) {
        if (caster == null || schoolId == null || schoolId.isBlank())
            return null;
        // Uses the fixed nine-id map, not the school registry. The value is returned as read,
        // without the 0 floor used elsewhere.
        Attribute attr = RESOLVED_SCHOOL_ATTR.get(schoolId);
        if (attr == null) {
            attr = AttributeRegistry.SPELL_POWER.get();
        }
        return caster.m_21133_(attr);
    }

    /**
     * Gets a summon multiplier from the caster's global SPELL_POWER attribute.
     *
     * <p>@deprecated Spells should use {@link #uiScaledFinalMultiplier}.
     *
     * @param caster The summoner (player or mob).
     * @param baseMultiplier The base multiplier per level (e.g., 0.2).
     * @return The total multiplier to apply (caster's spell power × baseMultiplier).
     */
    @Deprecated
    public static double getSummonDamageMultiplier(LivingEntity caster, double baseMultiplier) {
        if (caster == null) {
            return baseMultiplier;
        }
        double summonScaler = caster.m_21133_(AttributeRegistry.SPELL_POWER.get());
        return Math.max(0.0, summonScaler) * baseMultiplier;
    }

    /**
     * Sets an attribute's base value to the given base value times the multiplier.
     *
     * @param summon The summon entity.
     * @param attribute The attribute to scale.
     * @param baseValue The base value to scale from.
     * @param multiplier The multiplier to apply.
     */
    public static void setScaledAttribute(LivingEntity summon, Attribute attribute, double baseValue, double multiplier) {
        AttributeInstance instance = summon.m_21051_(attribute);
        if (instance != null) {
            // Replaces the base without reading the old one. Existing modifiers, such as the
            // MULTIPLY_TOTAL scale, still apply on top.
            instance.m_22100_(baseValue * multiplier);
        }
    }

    /**
     * Scales the current base value of an attribute by a multiplier.
     * Useful when you want to amplify whatever MagicSummon already set, rather than
     * replace it.
     *
     * <p>For {@code ARMOR} and {@code ARMOR_TOUGHNESS} a per-stat <em>cap</em> on the
     * multiplier is applied to prevent summons that start with non-zero armor from
     * scaling into invincibility. The cap is read from {@link SummonConfig#ARMOR_SCALE_CAP} /
     * {@link SummonConfig#ARMOR_TOUGHNESS_SCALE_CAP}; a positive cap limits the multiplier
     * to at most that value, and a cap of {@code 1.0} keeps a summon's armor from
     * exceeding its original value. Other attributes are never modified by this cap.
     *
     * @param summon The summon entity.
     * @param attribute The attribute to scale.
     * @param multiplier The multiplier to apply to the existing base value.
     */
    public static void scaleCurrentAttribute(LivingEntity summon, Attribute attribute, double multiplier) {
        AttributeInstance instance = summon.m_21051_(attribute);
        if (instance != null) {
            // Guard against negative multipliers flipping signs; clamp to a tiny positive floor.
            double effective = Math.max(0.01, multiplier);

            // Per-stat cap on armor / toughness scaling. Read the cap from SummonConfig;
            // any value <= 0 disables the cap (treated as "no cap, scale normally").
            double cap = -1.0;
            if (attribute == Attributes.f_22284_) {
                cap = SummonConfig.ARMOR_SCALE_CAP.get();
            } else if (attribute == Attributes.f_22285_) {
                cap = SummonConfig.ARMOR_TOUGHNESS_SCALE_CAP.get();
            }
            // The cap only lowers the multiplier. With cap 1.0, 2.5 becomes 1.0 and armor 10 stays
            // 10, while 0.5 stays 0.5 and halves it.
            if (cap > 0.0 && (attribute == Attributes.f_22284_ || attribute == Attributes.f_22285_)) {
                effective = Math.min(effective, cap);
            }

            // Multiplies the current base, so repeated calls compound: two calls with 2.0 make it
            // ×4.
            instance.m_22100_(instance.m_22115_() * effective);
        }
    }
}
