/*
 * Summons a SummonedUnbreakable, tagged with the evocation school path, through a long cast and
 * keeps it tied to a recast entry. On the server, onCast creates and places the entity at the cast
 * target or ahead of the caster, spawns it, and hands it to SummonManager. The same
 * SummonedEntitiesCastData is stored in the recast. onRecastFinished relies on SummonManager to
 * decide whether the base handling follows.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.legionary.SummonedUnbreakable;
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
public class MediumshipLegionaryUnbreakableSpell extends AbstractMediumshipSpell {


    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_legionary_unbreakable");
    /**
     * 20 ticks * 30 * 60 = 36000 ticks (30 minutes), shared by the summon's lifetime and its
     * recast window.
     */
    private static final int SUMMON_TIME = 20 * 30 * 60; // 30 min

    public MediumshipLegionaryUnbreakableSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        // At 0 per level, spell power stays at the base value of 1.
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }
    /**
     * Largest footprint in these spells, 3.5 wide by 4.7 tall, reported to the base class.
     */
    @Override protected float getSummonWidth()  { return 3.5f; }
    @Override protected float getSummonHeight() { return 4.7f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Ten percent per level: level 2 shows 20 and level 5 shows 50.
        int base = (int) Math.round(spellLevel * 10);
        // SummonScaling receives base as a fraction (0.2 for level 2) plus the school path. Its
        // multiplier is turned back into a rounded whole percentage.
        int finalPct = (int) Math.round(SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), base / 100.0) * 100.0);
        return List.of(Component.m_237110_("ui.spirit_mediumship.scaling_value", base, finalPct));
    }

    @Override
    public CastType getCastType() {
        return CastType.LONG;
    }

    /**
     * Field initializer that runs before the constructor body: evocation school, at most level 5,
     * 300-second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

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

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        // Always 2, independent of level and caster. onCast uses it for the RecastInstance count.
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Entity work happens only where level.f_46443_ is false. The base onCast after this block
        // always runs.
        if(!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // Skips summoning while this spell already has a recast recorded, so only one summon
            // window is open at a time.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData cast = new SummonedEntitiesCastData();
                SummonedUnbreakable summon = new SummonedUnbreakable(level, caster, spellLevel);
                // Gives the summon the same school path string that getUniqueInfo passes to
                // SummonScaling.
                summon.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
                Vec3 summonPosition = getCastTargetPosition(playerMagicData);
                // When there is no cast target, the position is caster.m_146892_() plus
                // caster.m_20154_() scaled by 2.
                if(summonPosition == null) summonPosition = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2));
                summon.m_7678_(
                        summonPosition.f_82479_,
                        summonPosition.f_82480_,
                        summonPosition.f_82481_,
                        caster.m_146908_(),
                        0
                );
                // Has to come after m_7678_, since the position argument is computed from
                // summon.m_20183_(). The cast to ServerLevelAccessor throws if the level does not
                // implement it.
                summon.m_6518_((ServerLevelAccessor)level, level.m_6436_(summon.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(summon);
                // Binds the summon to the shared cast object for SUMMON_TIME ticks before the
                // recast entry is added with that same object.
                SummonManager.initSummon(caster, summon, SUMMON_TIME, cast);
                // The recast entry stores spell id, level, 2 recasts, SUMMON_TIME and the cast
                // source, alongside the shared cast data.
                recasts.addRecast(new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, cast), playerMagicData);
            }
        }
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // super.onRecastFinished is skipped whenever recastFinishedHelper returns false.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Matches the SummonedEntitiesCastData type that onCast stores with the recast.
        return new SummonedEntitiesCastData();
    }
}
