/*
 * Summons one grave golem for the caster as a long-cast evocation spell and ties it to a recast
 * entry. onCast picks a spawn point, builds and places the golem, and registers it through
 * SummonManager into a SummonedEntitiesCastData. That data is then stored in a RecastInstance.
 * onRecastFinished hands the same data back to SummonManager.recastFinishedHelper, and
 * getEmptyCastData supplies the matching empty type.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyGraveGolem;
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
public class MediumshipGoetyGraveGolemSpell extends AbstractMediumshipSpell {

    /**
     * Used both as the summon lifetime given to SummonManager.initSummon and as the recast
     * duration, so changing it moves both together.
     */
    private static final int SUMMON_TIME = 24000;

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
        "spirit_mediumship_spell",
        "mediumship_goety_grave_golem"
    );

    /**
     * Built once per spell instance, with a maximum level of 5 and a 240 second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
        .setMinRarity(SpellRarity.COMMON)
        .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
        .setMaxLevel(5)
        .setCooldownSeconds(240)
        .build();

    /**
     * Both spell power fields are zero, so the scaling shown in getUniqueInfo comes from
     * SummonScaling rather than from spell power.
     */
    public MediumshipGoetyGraveGolemSpell() {
        this.manaCostPerLevel = 10;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 80;
        this.baseManaCost = 200;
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
    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundEvents.f_11868_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11862_);
    }

    /**
     * Fixed at 2 for every level; onCast stores this value in the RecastInstance it creates.
     */
    @Override
    public int getRecastCount(int spellLevel, LivingEntity caster) {
        return 2;
    }

    @Override
    protected float getSummonWidth() {
        return 3.0f;
    }

    @Override
    protected float getSummonHeight() {
        return 4.0f;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Only the level-based standard multiplier is computed, and no caster-scaled final value,
        // so the same rounded percentage fills both placeholders; a multiplier of 1.254 shows as
        // 125 and 125.
        double base = SummonScaling.standardLevelMultiplier(spellLevel);
        return List.of(
            Component.m_237110_("ui.spirit_mediumship.scaling_value",
                (int) Math.round(base * 100),
                (int) Math.round(base * 100))
        );
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        // Summons are spawned and a recast is registered only inside this branch; super.onCast at
        // the end runs in every case.
        if (!level.f_46443_) {
            PlayerRecasts recasts = magicData.getPlayerRecasts();
            // While this spell already has a recast entry, nothing new is spawned here and only
            // super.onCast runs.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonData = new SummonedEntitiesCastData();
                Vec3 pos = getCastTargetPosition(magicData);
                // With no cast target position, the golem is placed from the caster: m_20154_
                // scaled by 3 is added to m_146892_.
                if (pos == null) {
                    pos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(3));
                }

                SummonedGoetyGraveGolem golem = new SummonedGoetyGraveGolem(level, caster, spellLevel);
                golem.setSummonSchoolId(getSchoolType().getId().m_135815_());
                golem.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, caster.m_146908_(), 0);
                golem.m_6518_((ServerLevelAccessor) level, level.m_6436_(golem.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(golem);

                // Registers the golem into summonData; that same object goes into the
                // RecastInstance, which is how onRecastFinished reaches the summons later.
                SummonManager.initSummon(caster, golem, SUMMON_TIME, summonData);

                recasts.addRecast(new RecastInstance(
                    getSpellId(),
                    spellLevel,
                    getRecastCount(spellLevel, caster),
                    SUMMON_TIME,
                    castSource,
                    summonData
                ), magicData);
            }
        }

        super.onCast(level, spellLevel, caster, castSource, magicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer player, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // super.onRecastFinished runs only when the helper returns true.
        if (SummonManager.recastFinishedHelper(player, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(player, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Same type as the data that onCast attaches to the RecastInstance.
        return new SummonedEntitiesCastData();
    }
}
