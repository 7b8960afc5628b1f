package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
import com.zaldator.spirit_mediumship_spell.event.SummonRideHandler;
import com.zaldator.spirit_mediumship_spell.spells.AbstractMediumshipSpell;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.ICastData;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.api.util.Utils;
import io.redspace.ironsspellbooks.capabilities.magic.TargetEntityCastData;

import java.util.List;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;

/**
 * Long-cast spell that starts riding a targeted summon. It succeeds only if the summon is one of
 * the caster's own mediumship summons.
 */
@AutoSpellConfig
public class MediumshipRideSpell extends AbstractMediumshipSpell {

    /**
     * This is the fallback when the configured range rounds to zero or below.
     */
    private static final int DEFAULT_TARGET_RANGE = 32;
    private static final float DEFAULT_AIM_ASSIST = 0.5f;

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_ride");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(1)
            .setCooldownSeconds(10)
            .build();

    public MediumshipRideSpell() {
        this.manaCostPerLevel = 8;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 40;
        this.baseManaCost = 40;
    }

    @Override
    protected float getSummonWidth() {
        return 1.0f;
    }

    @Override
    protected float getSummonHeight() {
        return 1.0f;
    }

    @Override
    public Vector3f getTargetingColor() {
        return new Vector3f(0.3f, 0.8f, 1.0f);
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
    public int getSpellCooldown() {
        return 200;
    }

    @Override
    public boolean allowLooting() {
        return true;
    }

    @Override
    public boolean allowCrafting() {
        return true;
    }

    @Override
    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundEvents.f_11862_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_12034_);
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        return List.of(Component.m_237115_("ui.spirit_mediumship.ride.info"));
    }

    @Override
    public boolean checkPreCastConditions(Level level,
                                          int spellLevel,
                                          LivingEntity caster,
                                          MagicData playerMagicData) {
        // Pre-select the summon to ride AND ensure it is one of *your* mediumship summons.
        if (level instanceof ServerLevel serverLevel) {
            // The config range is rounded to whole blocks. For example, 0.4 rounds to 0 and then
            // falls back to 32.
            int range = (int) Math.round(SummonConfig.RIDING_SPELL_RANGE.get());
            if (range <= 0) range = DEFAULT_TARGET_RANGE;
            float aimAssist = SummonConfig.RIDING_SPELL_AIM_ASSIST.get().floatValue();

            // Targeting accepts any living entity except the caster. Ownership is checked
            // separately below.
            Utils.preCastTargetHelper(
                    level,
                    caster,
                    playerMagicData,
                    this,
                    range,
                    aimAssist,
                    false,
                    target -> target instanceof LivingEntity && target != caster
            );

            // getTarget returns null when no TargetEntityCastData was stored.
            Entity target = getTarget(serverLevel, playerMagicData);
            // On the server, a caster that is not a Player always fails here.
            boolean valid = caster instanceof Player player && SummonRideHandler.isOwnedMediumshipSummon(target, player);
            // The player sees the rejection message before the cast is refused.
            if (!valid && caster instanceof Player player) {
                player.m_5661_(Component.m_237115_("ui.spirit_mediumship.ride.not_owned"), true);
            }
            return valid;
        }
        // Off the server there is no check, so the cast is allowed.
        return true;
    }

    @Override
    public void onCast(Level level,
                       int spellLevel,
                       LivingEntity caster,
                       CastSource castSource,
                       MagicData playerMagicData) {
        // Non-player casters skip riding entirely and only reach super.onCast.
        if (level instanceof ServerLevel serverLevel && caster instanceof Player player) {
            // The target is read again because the cast finishes 40 ticks after the pre-cast
            // check.
            Entity target = getTarget(serverLevel, playerMagicData);

            // Re-check ownership before riding
            if (SummonRideHandler.isOwnedMediumshipSummon(target, player)) {
                SummonRideHandler.beginRiding(player, target);
            } else {
                player.m_5661_(Component.m_237115_("ui.spirit_mediumship.ride.not_owned"), true);
            }
        }

        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    /**
     * This returns the entity stored by the pre-cast targeting, or null if the cast data has
     * another type.
     */
    private static Entity getTarget(ServerLevel level, MagicData playerMagicData) {
        ICastData additional = playerMagicData.getAdditionalCastData();
        if (additional instanceof TargetEntityCastData target) {
            return target.getTarget(level);
        }
        return null;
    }
}
