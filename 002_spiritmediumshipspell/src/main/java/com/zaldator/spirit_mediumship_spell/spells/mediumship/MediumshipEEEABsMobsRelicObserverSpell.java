/*
 * Defines a long-cast lightning-school spell that supplies AbstractMediumshipBatchSpell with a
 * summon count, a level multiplier and a factory for SummonedRelicObserver entities. The count and
 * multiplier both come from SummonScaling's elite rules, so they match the relic ripper spell
 * level for level. Only the summoned entity and the summon height differ between the two.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.eeeabsmobs.SummonedRelicObserver;
import com.zaldator.spirit_mediumship_spell.util.SummonScaling;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

@AutoSpellConfig
public class MediumshipEEEABsMobsRelicObserverSpell extends AbstractMediumshipBatchSpell {

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
            "spirit_mediumship_spell",
            "mediumship_eeeabsmobs_relic_observer"
    );

    /**
     * Max level 5 and a 120-second cooldown, the same as the relic ripper spell.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.LIGHTNING_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(120.0)
            .build();


    /**
     * The cast time, mana and spell power settings are identical to the relic ripper spell.
     */
    public MediumshipEEEABsMobsRelicObserverSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 40;
        this.baseManaCost = 120;
    }

    /**
     * The summon area is 1.2 by 2.2, while the ripper spell uses 1.2 by 1.8.
     */
    @Override
    protected float getSummonWidth() {
        return 1.2F;
    }

    @Override
    protected float getSummonHeight() {
        return 2.2F;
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
    protected int summonCount(int spellLevel) {
        // Passes this spell along with the level, so the count is worked out by SummonScaling
        // rather than fixed here.
        return SummonScaling.eliteSummonCount(this, spellLevel);
    }

    @Override
    protected double levelMultiplier(int spellLevel) {
        // Follows the elite curve, not the horde curve shown by the drowned squad spell.
        return SummonScaling.eliteLevelMultiplier(spellLevel);
    }

    @Override
    protected Mob createSummon(Level level, LivingEntity caster, int spellLevel) {
        // Each summon is tagged with this spell's school id string, the m_135815_ value of
        // getSchoolType().getId(), before it is returned.
        SummonedRelicObserver summon = new SummonedRelicObserver(level, caster, spellLevel);
        summon.setSummonSchoolId(getSchoolType().getId().m_135815_());
        return summon;
    }

}
