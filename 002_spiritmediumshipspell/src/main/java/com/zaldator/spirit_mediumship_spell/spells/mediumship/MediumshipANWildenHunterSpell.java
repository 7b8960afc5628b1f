/*
 * Configures a batch summon spell for the hunter, with spawning left to
 * AbstractMediumshipBatchSpell. This class supplies a factory for SummonedANWildenHunter, a 6.0 by
 * 3.0 summon size, and a level multiplier delegated to SummonScaling.armyLevelMultiplier, so it
 * differs from the guardian spell only in the entity and the spell id.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.ars_nouveau.SummonedANWildenHunter;
import com.zaldator.spirit_mediumship_spell.util.SummonScaling;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/** アイアンスペルブック「Mediumship」のスペル実装。 */
@AutoSpellConfig
public class MediumshipANWildenHunterSpell extends AbstractMediumshipBatchSpell{

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_ars_nouveau_wilden_hunter");

    /**
     * Sets level 10 as the cap and a 240-second cooldown, in the evocation school.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(10)
            .setCooldownSeconds(240)
            .build();

    @Override
    protected Mob createSummon(Level level, LivingEntity caster, int spellLevel) {
        // Each call returns a fresh hunter and sets no school id on it.
        return new SummonedANWildenHunter(level, caster, spellLevel);
    }
    @Override protected float getSummonWidth() { return 6.0f; }
    @Override protected float getSummonHeight() { return 3.0f; }

    /**
     * The cost is 200 base mana and a manaCostPerLevel of 15. The cast takes 20 * 5 ticks, and
     * both spell power fields are 0.
     */
    public MediumshipANWildenHunterSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 20 * 5;
        this.baseManaCost = 200;
    }

    /**
     * Uses the shared army multiplier, so changing armyLevelMultiplier changes all three batch
     * spells at once.
     */
    @Override protected double levelMultiplier(int spellLevel) {
        return SummonScaling.armyLevelMultiplier(spellLevel);
    }

    @Override
    public DefaultConfig getDefaultConfig() {
        return defaultConfig;
    }

    /**
     * Returns the stored spellId.
     */
    @Override public ResourceLocation getSpellResource() { return spellId; }

    
}
