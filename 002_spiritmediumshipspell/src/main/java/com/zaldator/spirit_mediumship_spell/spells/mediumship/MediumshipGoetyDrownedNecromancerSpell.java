/*
 * Defines a long-cast ice-school spell whose createSummon hook provides one
 * SummonedGoetyDrownedNecromancer to AbstractSingleMediumshipSpell. Its config, identifier,
 * constructor fields and sounds are fixed values. The tooltip and the summon's school tag both
 * read the same school id string, so changing the school resource in the config moves both
 * together.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyDrownedNecromancer;
import com.zaldator.spirit_mediumship_spell.util.SummonScaling;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import java.util.List;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

@AutoSpellConfig
public class MediumshipGoetyDrownedNecromancerSpell extends AbstractSingleMediumshipSpell {
    //(海洋死灵法师鬼魂)幻术：梦回水源(Wisp of the Drowned Necromancer)
    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Produces one tooltip line from the base percentage (ten per level) and a final
        // percentage computed by SummonScaling from the fraction level × 0.10. At level 2 the base
        // is 20 and the input is 0.20. The returned multiplier is scaled by 100 and rounded, so
        // 0.216 would show as 22.
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value",
                        spellLevel * 10,
                        (int)Math.round(SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), spellLevel * 0.10) * 100)
                )
        );
    }

    private final ResourceLocation spellId = new ResourceLocation("spirit_mediumship_spell", "mediumship_goety_drowned_necromancer");
    /**
     * Built once per instance and handed back by getDefaultConfig. It sets five levels, a
     * 120-second cooldown, common rarity and the ice school.
     */
    private final DefaultConfig dc = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ICE_RESOURCE )
            .setMaxLevel(5)
            .setCooldownSeconds(120)
            .build();

    /**
     * Zero base and per-level spell power leave power flat across levels; only the mana fields
     * grow with level.
     */
    public MediumshipGoetyDrownedNecromancerSpell() {
        this.manaCostPerLevel = 10;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 80;
        this.baseManaCost = 150;
    }

    @Override
    public CastType getCastType() {
        return CastType.LONG ;
    }

    @Override
    public DefaultConfig getDefaultConfig() {
        return dc;
    }

    @Override
    public ResourceLocation getSpellResource() {
        return spellId;
    }

    @Override
    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundEvents.f_11868_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11862_);
    }

    @Override
    protected Mob createSummon(Level level, LivingEntity caster, int spellLevel) {
        // The school tag is set before the summon is returned.
        SummonedGoetyDrownedNecromancer e = new SummonedGoetyDrownedNecromancer(level, caster, spellLevel);
        e.setSummonSchoolId(getSchoolType().getId().m_135815_());
        return e;
    }



}
