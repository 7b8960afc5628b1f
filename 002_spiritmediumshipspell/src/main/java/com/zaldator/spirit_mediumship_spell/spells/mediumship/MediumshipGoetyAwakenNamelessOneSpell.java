/*
 * Summons a single nameless one servant through AbstractSingleMediumshipSpell. Apart from its
 * blood school, its identifier and the entity built in createSummon, its settings match the
 * mushroom monstrosity spell: 200 base mana plus 20 per level, a 40-tick long cast, a 300-second
 * cooldown and a 3.0 by 2.5 footprint. createSummon returns the new entity already tagged with the
 * school id.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

@AutoSpellConfig
public class MediumshipGoetyAwakenNamelessOneSpell extends AbstractSingleMediumshipSpell {

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell","mediumship_goetyawaken_nameless_one_servant");
    /**
     * The level cap is 5 and the cooldown is 300 seconds, or five minutes. The school resource set
     * here is the one getSchoolType later reports.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig().setMinRarity(SpellRarity.COMMON).setSchoolResource(SchoolRegistry.BLOOD_RESOURCE).setMaxLevel(5).setCooldownSeconds(300).build();
    public MediumshipGoetyAwakenNamelessOneSpell(){ this.manaCostPerLevel=20; this.baseSpellPower=1; this.spellPowerPerLevel=0; this.castTime=40; this.baseManaCost=200; }
    @Override protected float getSummonWidth(){ return 3.0f; }
    @Override protected float getSummonHeight(){ return 2.5f; }

    @Override public CastType getCastType(){ return CastType.LONG; }
    @Override public DefaultConfig getDefaultConfig(){ return defaultConfig; }
    @Override public ResourceLocation getSpellResource(){ return spellId; }

    @Override
    protected net.minecraft.world.entity.Mob createSummon(net.minecraft.world.level.Level level, LivingEntity owner, int spellLevel){
        // The school id is read from getSchoolType rather than fixed, so
        // changing the school resource changes what the servant carries.
        var s = new com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedNamelessOneServant(level, owner, spellLevel);
        s.setSummonSchoolId(getSchoolType().getId().m_135815_());
        return s;
    }
}
