/*
 * On the server, applies the goggle mob effect to the caster for durationSeconds(spellLevel)
 * seconds, then calls super.onCast. The tooltip reads the same helper, so the duration shown
 * always matches the duration applied. There is no pre-cast override, and onCast accepts any
 * living entity, so a caster that is not a player also receives the effect.
 */
package com.zaldator.universal_spell.common.spells.evocation;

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
 * Registered only with Create. Gives the caster the goggle effect, which the wearing predicate
 * added in USCreateCompat counts as wearing Create's goggles.
 */
@AutoSpellConfig
public class CreateGoggleSpell extends AbstractSpell {
    private final ResourceLocation spellId = new ResourceLocation("universal_spell", "create_goggle");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(30)
            .build();

    public CreateGoggleSpell() {
        this.manaCostPerLevel = 0;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 0;
        // Costs a flat 20 mana with a 30-second cooldown at every level; only the duration grows
        // with the level.
        this.baseManaCost = 20;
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
        // Client copies stop here. The effect built below has amplifier 0, no ambient flag and no
        // particles, but its icon is shown.
        if (level.f_46443_) return;

        // Added through m_7292_ only: the goggle overlay is drawn on the client, so the effect
        // must reach it through the normal effect sync.
        entity.m_7292_(new MobEffectInstance(USMobEffectRegistry.GOGGLE.get(),
                durationSeconds(spellLevel) * 20, 0, false, false, true));

        // Recasting while the effect is active goes through the normal mob effect merge, so the
        // longer remaining duration decides the outcome.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    /** One minute per level. */
    private static int durationSeconds(int spellLevel) {
        // Returns seconds, which the caller multiplies by 20 to get ticks: level 2 gives 120 s, or
        // 2400 ticks, and level 5 gives 300 s.
        return 60 * spellLevel;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // The tooltip value is in seconds, for example 300 at level 5.
        return List.of(
                Component.m_237110_("spell.universal_spell.create_goggle.duration", durationSeconds(spellLevel)));
    }
}
