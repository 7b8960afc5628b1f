/*
 * Summons one fire-school SummonedTFUrGhast that lasts as long as a recast window. onCast does the
 * spawning only when level.f_46443_ is false and no recast for this spell is pending. It tags the
 * mob with the school id, positions and finalises it, adds it to the level and registers it
 * through SummonManager.initSummon. It then files a RecastInstance holding the same
 * SummonedEntitiesCastData. SummonManager.recastFinishedHelper gates the base handling when that
 * window closes.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.twilightforest.SummonedTFUrGhast;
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
public class MediumshipTFUrGhastSpell extends AbstractMediumshipSpell {

    /**
     * 20 * 30 * 60 = 36000 ticks; the same figure sets both the summon's lifetime in initSummon
     * and the RecastInstance duration.
     */
    private static final int SUMMON_TIME = 20 * 30 * 60; //works for 30 minutes

    private final ResourceLocation spellId =
            ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_twilightforest_ur_ghast");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.FIRE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300.0D)
            .build();

    /**
     * Mana is 100 base plus 15 per level; with spellPowerPerLevel at 0 the spell power is 1 at
     * every level.
     */
    public MediumshipTFUrGhastSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    @Override
    protected float getSummonWidth() {
        // The base class's size hooks report a 3.8 wide by 5.0 tall footprint for this summon.
        return 3.8f;
    }

    @Override
    protected float getSummonHeight() {
        return 5.0f;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Level 5 gives basePct 50, which is passed on as 0.50. If SummonScaling returned 0.625,
        // rounding would show 63, and the tooltip prints both 50 and 63.
        int basePct = spellLevel * 10;
        double finalMult = SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), basePct / 100.0);
        int finalPct = (int) Math.round(finalMult * 100.0);

        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct)
        );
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
        return Optional.of(SoundEvents.f_11862_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.empty();
    }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        // Constant 2 for every level and caster; onCast passes it into the RecastInstance.
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        // With a recast already pending, a new cast skips spawning and only reaches super.onCast,
        // which also runs when level.f_46443_ is true.
        if (!level.f_46443_) {
            PlayerRecasts recasts = magicData.getPlayerRecasts();

            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summons = new SummonedEntitiesCastData();

                SummonedTFUrGhast summon = new SummonedTFUrGhast(level, caster, spellLevel);

                // ★ 召喚体に系統IDを付与
                summon.setSummonSchoolId(getSchoolType().getId().m_135815_());

                // ✅ 配置位置：対象位置があればそこ、無ければ目の前
                Vec3 pos = getCastTargetPosition(magicData);
                // If getCastTargetPosition returns null, the point is formed from two caster
                // vectors with the second scaled by 2.0, and the mob then takes the caster's
                // m_146908_ value.
                if (pos == null) {
                    pos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0));
                }
                summon.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, caster.m_146908_(), 0.0F);

                // This comes after placement because its second argument depends on the summon's
                // m_20183_ value.
                summon.m_6518_((ServerLevelAccessor) level, level.m_6436_(summon.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);

                level.m_7967_(summon);
                // initSummon and the RecastInstance share one summons object.
                SummonManager.initSummon(caster, summon, SUMMON_TIME, summons);

                int recastCount = getRecastCount(spellLevel, caster);

                RecastInstance instance = new RecastInstance(
                        getSpellId(),
                        spellLevel,
                        recastCount,
                        SUMMON_TIME,
                        castSource,
                        summons //ICastDataSerializable
                );
                recasts.addRecast(instance, magicData);
            }
        }

        super.onCast(level, spellLevel, caster, castSource, magicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance,
                                 RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // Base recast-finish handling is skipped whenever the helper returns false.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Fresh instance of the type onCast stores as the recast's cast data.
        return new SummonedEntitiesCastData();
    }
}
