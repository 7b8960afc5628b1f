/*
 * Lightning-school spell that summons a single SummonedGoetyRedstoneMonstrosityGolem. It supplies
 * config, sounds, one tooltip line and a factory that tags the summon with its school id. It has
 * no onCast of its own, so casting goes through AbstractSingleMediumshipSpell.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyRedstoneMonstrosityGolem;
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
public class MediumshipGoetyRedstoneMonstrositySpell extends AbstractSingleMediumshipSpell {
    private final ResourceLocation spellId = new ResourceLocation("spirit_mediumship_spell", "mediumship_goety_redstone_monstrosity");

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // The first value is spellLevel * 10 percent, computed directly as an int. The second
        // feeds spellLevel * 0.10 into uiScaledFinalMultiplier with this school id and rounds the
        // result to a whole percent. At level 5 the first shows 50 and the second starts from 0.5.
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value",
                        spellLevel * 10,
                        (int)Math.round(SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), spellLevel * 0.10D) * 100)));
    }

    /**
     * Levels 1 to 5, so the base tooltip value tops out at 50.
     */
    private final DefaultConfig dc = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.LIGHTNING_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(120.0D)
            .build();

    /**
     * Both spell-power fields are zero, so spellLevel drives the values this class shows; mana
     * starts at 150 with manaCostPerLevel 10.
     */
    public MediumshipGoetyRedstoneMonstrositySpell() {
        this.manaCostPerLevel = 10;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 80;
        this.baseManaCost = 150;
    }

    public CastType getCastType() {
        return CastType.LONG;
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
        // The school id is set before the entity is returned, so the caller receives an already
        // tagged summon; this method neither places nor spawns it.
        var e = new SummonedGoetyRedstoneMonstrosityGolem(level, caster, spellLevel);
        e.setSummonSchoolId(getSchoolType().getId().m_135815_());
        return e;
    }
}
