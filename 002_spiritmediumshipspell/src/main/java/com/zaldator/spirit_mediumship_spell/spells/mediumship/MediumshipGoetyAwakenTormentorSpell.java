/*
 * Defines a long-cast holy summon spell on AbstractMediumshipBatchSpell. The constructor fixes its
 * config and cost fields, and createSummon supplies each SummonedTormentorServant tagged with this
 * spell's school id. Summon count and level scaling are not overridden, so the parent class's
 * versions apply.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedTormentorServant;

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
public class MediumshipGoetyAwakenTormentorSpell extends AbstractMediumshipBatchSpell {
    /**
     * Registry id under the spirit_mediumship_spell namespace, returned unchanged by
     * getSpellResource.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_goetyawaken_tormentor_servant");
    private final DefaultConfig defaultConfig;

    /**
     * Cast time 40, base cost 120, 15 per level and a 240-second cooldown match the vizier clone
     * spell, but this one goes up to level 10 instead of 5.
     */
    public MediumshipGoetyAwakenTormentorSpell() {
        this.defaultConfig = new DefaultConfig().setMinRarity(SpellRarity.COMMON).setSchoolResource(SchoolRegistry.HOLY_RESOURCE).setMaxLevel(10).setCooldownSeconds(240.0D).build();
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 40;
        this.baseManaCost = 120;
    }

    protected float getSummonWidth() {
        return 4.0F;
    }

    protected float getSummonHeight() {
        return 3.0F;
    }

    @Override
    public CastType getCastType() {
        return CastType.LONG;
    }

    public DefaultConfig getDefaultConfig() {
        return this.defaultConfig;
    }

    public ResourceLocation getSpellResource() {
        return this.spellId;
    }

    @Override
    protected Mob createSummon(Level world, LivingEntity caster, int spellLevel) {
        SummonedTormentorServant summon = new SummonedTormentorServant(world, caster, spellLevel);
        summon.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
        return summon;
    }
}
