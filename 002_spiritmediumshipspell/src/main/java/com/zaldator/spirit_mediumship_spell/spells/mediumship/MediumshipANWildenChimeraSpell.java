/*
 * Defines a long-cast spell that summons one SummonedANWildenChimera for the caster and tracks it
 * through the spell library's recast system. When level.f_46443_ is false and no recast for this
 * spell is pending, onCast spawns and registers the chimera and then records a recast that holds
 * the summon data. onRecastFinished lets SummonManager decide whether the base handling runs, and
 * getEmptyCastData supplies the matching blank data type. getUniqueInfo reports the level-based
 * scaling percentage both before and after SummonScaling adjusts it.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.ars_nouveau.SummonedANWildenChimera;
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

/** アイアンスペルブック「Mediumship」のスペル実装。 */
@AutoSpellConfig
public class MediumshipANWildenChimeraSpell extends AbstractMediumshipSpell {

    /**
     * 20 * 60 * 30 is 36000 ticks at 20 ticks per second. The same value is the lifetime given to
     * SummonManager.initSummon and the duration of the RecastInstance, so the summon and its
     * recast window span the same time.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30; // 30分

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_ars_nouveau_wilden_chimera");

    /**
     * Caps the spell at level 5, so the base percentage in getUniqueInfo runs from 10 to 50. The
     * cooldown is 300 seconds.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * The 1.2 by 2.8 size reported here is the chimera's footprint as seen by
     * AbstractMediumshipSpell.
     */
    @Override
    protected float getSummonWidth() { return 1.2f; }

    @Override
    protected float getSummonHeight() { return 2.8f; }

    /**
     * Sets the inherited cost and power fields: 100 base mana, a manaCostPerLevel of 15, and a
     * spell power of 1 that does not grow because spellPowerPerLevel is 0.
     */
    public MediumshipANWildenChimeraSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * Builds one tooltip line. Level 3 gives basePct 30 and a 0.3 multiplier. SummonScaling
     * adjusts that multiplier for the caster and this school's id path, and the result is turned
     * back into a whole percentage. Both numbers fill the scaling_value translation.
     */
    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
    int basePct = spellLevel * 10; // base = 10% per level
    double baseMultiplier = basePct / 100.0;
    double finalMultiplier = SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), baseMultiplier);
    // Math.round runs before the int cast, so the value rounds to the nearest integer instead of
    // truncating: 0.456 becomes 45.6 and then 46, not 45.
    int finalPct = (int) Math.round(finalMultiplier * 100.0);
    return List.of(Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct));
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

    /**
     * Grants two recasts at every level. onCast stores this count in the RecastInstance it
     * creates.
     */
    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Spawning and recast bookkeeping run only when f_46443_ is false. super.onCast at the end
        // runs in both cases.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();

            // While a recast for this spell is pending, no new chimera is spawned and the call
            // only falls through to super.onCast.
            if (!recasts.hasRecastForSpell(this)) {
                // initSummon fills this object and the recast then stores it, which links the
                // recast to the spawned chimera.
                SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();

                SummonedANWildenChimera chimera = new SummonedANWildenChimera(level, caster, spellLevel);
                // スクール ID を付与
                chimera.setSummonSchoolId(getSchoolType().getId().m_135815_());
                // Uses the stored cast target first. The fallback below applies only when this
                // returns null.
                Vec3 spawnPos = this.getCastTargetPosition(playerMagicData);
                // spawnPos が null の場合は施術者の前方にスポーンさせるフォールバック処理
                if (spawnPos == null) {
                    // The fallback offset is the m_20154_ vector scaled by 2.0, added to
                    // m_146892_.
                    spawnPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0));
                }
                chimera.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, caster.m_146908_(), 0);
                // m_6518_ is called before m_7967_ adds the entity to the level, with MOB_SUMMONED
                // and two null arguments. The cast to ServerLevelAccessor sits inside the f_46443_
                // guard.
                chimera.m_6518_((ServerLevelAccessor) level, level.m_6436_(chimera.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(chimera);
                // This must run before addRecast, because it fills summonedEntitiesCastData, which
                // the recast then carries.
                SummonManager.initSummon(caster, chimera, SUMMON_TIME, summonedEntitiesCastData);

                recasts.addRecast(
                        new RecastInstance(
                                this.getSpellId(),
                                spellLevel,
                                this.getRecastCount(spellLevel, caster),
                                SUMMON_TIME,
                                castSource,
                                summonedEntitiesCastData),
                        playerMagicData);
            }
        }
        // Runs on every path, including casts that spawned nothing.
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult,
            ICastDataSerializable castDataSerializable) {

        // The base recast-finished handling is skipped whenever recastFinishedHelper returns
        // false.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Returns the same data type that onCast attaches to its recast.
        return new SummonedEntitiesCastData();
    }
    
}
