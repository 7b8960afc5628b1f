/*
 * Defines a long-cast lightning-school spell that spawns one SummonedMechMonstrosity and keeps it
 * under a recast entry. When the level flag allows and no recast of this spell is pending, onCast
 * creates the entity and labels it with the school path. It then sets the position, runs spawn
 * setup, adds the entity to the world and passes it to SummonManager with a new
 * SummonedEntitiesCastData. A RecastInstance then holds that data. The recast finish hook and
 * empty-data factory share the data type, and the tooltip reports the scaled percent for the same
 * school path.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.mechmonstrosity.SummonedMechMonstrosity;
import com.zaldator.spirit_mediumship_spell.spells.AbstractMediumshipSpell;
import com.zaldator.spirit_mediumship_spell.util.SummonScaling;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.ICastDataSerializable;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.capabilities.magic.PlayerRecasts;
import io.redspace.ironsspellbooks.capabilities.magic.RecastInstance;
import io.redspace.ironsspellbooks.capabilities.magic.RecastResult;
import io.redspace.ironsspellbooks.capabilities.magic.SummonManager;
import io.redspace.ironsspellbooks.capabilities.magic.SummonedEntitiesCastData;

import java.util.List;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

@AutoSpellConfig
public class MediumshipMechMonstrositySpell extends AbstractMediumshipSpell {
    private final ResourceLocation spellId =
            ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_judica_mech_monstrosity");

    /**
     * Common minimum rarity, lightning school, levels up to 5 and a 300-second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.LIGHTNING_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * 20 * 60 * 30 = 36000, 30 minutes at 20 ticks per second, passed to both initSummon and the
     * recast entry.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    /**
     * Per-level spell power is 0, so spell power is 1 at all levels.
     */
    public MediumshipMechMonstrositySpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    @Override protected float getSummonWidth() { return 1.2f; }
    @Override protected float getSummonHeight() { return 1.6f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // At level 2, base is 20 and 0.2 reaches SummonScaling; base/100.0 avoids the integer
        // division that would give 0.
        int base = spellLevel * 10;
        double finalMultiplier = SummonScaling.uiScaledFinalMultiplier(
                caster, getSchoolType().getId().m_135815_(), base/100.0);
        // Rounds the multiplier to a percent, e.g. 0.249 gives 25.
        int fPct = (int) Math.round(finalMultiplier * 100.0);
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value", base, fPct)
        );
    }

    @Override public CastType getCastType() { return CastType.LONG; }
    @Override public DefaultConfig getDefaultConfig() { return defaultConfig; }
    @Override public ResourceLocation getSpellResource() { return spellId; }

    @Override public Optional<SoundEvent> getCastStartSound() { return Optional.of(SoundEvents.f_11936_); }
    @Override public Optional<SoundEvent> getCastFinishSound() { return Optional.of(SoundEvents.f_11937_); }
    /**
     * Always 2, whatever the level; used when the RecastInstance is created.
     */
    @Override public int getRecastCount(int spellLevel, LivingEntity entity) { return 2; }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Spawn code runs only when this flag is false, as the ServerLevelAccessor cast requires;
        // super.onCast follows in both cases.
        if (!world.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // With a recast already pending for this spell, nothing new is summoned.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summons = new SummonedEntitiesCastData();

                // It stores the path of this spell's school id.
                SummonedMechMonstrosity entity = new SummonedMechMonstrosity(world, caster, spellLevel);
                // getUniqueInfo uses the same path, keeping the tooltip and the summon on one
                // school key.
                entity.setSummonSchoolId(getSchoolType().getId().m_135815_());

                Vec3 pos = getCastTargetPosition(playerMagicData);
                // Without a cast target, a point is built from the caster by scaling the second
                // vector by 2 and adding it to the first.
                if (pos == null) pos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2));

                entity.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, caster.m_146908_(), 0);
                // Spawn setup uses MOB_SUMMONED and null extras and must come before the entity is
                // added to the world on the next line.
                entity.m_6518_((ServerLevelAccessor) world, world.m_6436_(entity.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                world.m_7967_(entity);

                // Populates summons before addRecast so that the recast stores the entity.
                SummonManager.initSummon(caster, entity, SUMMON_TIME, summons);
                recasts.addRecast(new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, summons), playerMagicData);
            }
        }
        super.onCast(world, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castData) {
        // Only a true result from recastFinishedHelper lets the parent's finish run.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castData)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castData);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() { return new SummonedEntitiesCastData(); }
}
