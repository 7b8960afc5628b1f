package com.zaldator.universal_spell.common.spells.ice;

import com.zaldator.universal_spell.registries.USMobEffectRegistry;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Gives the caster the frost walker effect. The effect freezes water under the caster's feet in a
 * square of half-width 2 + amplifier, so level 1 freezes 5x5 and level 5 freezes 13x13.
 */
@AutoSpellConfig
public class FrostWalkerSpell extends AbstractSpell {
    private final ResourceLocation spellId = new ResourceLocation("universal_spell", "frost_walker");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.UNCOMMON)
            .setSchoolResource(SchoolRegistry.ICE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(30)
            .build();

    public FrostWalkerSpell() {
        this.manaCostPerLevel = 0;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 0;
        this.baseManaCost = 30;
    }

    @Override
    public CastType getCastType() {
        return CastType.INSTANT;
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
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        if (level.f_46443_) return;

        // Amplifier spellLevel - 1; not ambient, no particles, icon shown. Added through m_7292_
        // only, so the effect is synced like any other.
        entity.m_7292_(new MobEffectInstance(USMobEffectRegistry.FROST_WALKER.get(),
                durationSeconds(spellLevel) * 20, spellLevel - 1, false, false, true));

        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    /** 30 s at level 1, 70 s at level 5. */
    private static int durationSeconds(int spellLevel) {
        return 20 + 10 * spellLevel;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // FrostWalkerEffect uses half-width 2 + amplifier, i.e. 1 + spellLevel.
        return List.of(
                Component.m_237110_("spell.universal_spell.frost_walker.radius", 1 + spellLevel),
                Component.m_237110_("spell.universal_spell.frost_walker.duration", durationSeconds(spellLevel)));
    }
}
