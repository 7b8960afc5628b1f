/*
 * Defines a long-cast eldritch-school spell that, on the server side, spawns one
 * SummonedObliterator and then opens a recast window tied to it. onCast creates a
 * SummonedEntitiesCastData, passes it with the new entity to SummonManager.initSummon, and stores
 * that same object in a RecastInstance. onRecastFinished later hands the data back to
 * SummonManager.recastFinishedHelper, and getEmptyCastData supplies a blank object of the same
 * type. getUniqueInfo only builds tooltip numbers and has no effect on the summon itself.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.legendarymonsters.SummonedObliterator;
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
public class MediumshipObliteratorSpell extends AbstractMediumshipSpell {

    /**
     * 20 * 60 * 30 = 36000, given both to SummonManager.initSummon and to the RecastInstance, so
     * the summon and its recast window are set up with the same duration.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
            "spirit_mediumship_spell",
            "mediumship_legendarymonsters_obliterator"
    );

    /**
     * Built once per instance with common minimum rarity, the eldritch school resource, levels 1
     * to 5 and a 300-second cooldown; getDefaultConfig returns this object unchanged.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ELDRITCH_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    @Override
    protected float getSummonWidth() {
        return 3.0F;
    }

    @Override
    protected float getSummonHeight() {
        return 5.0F;
    }

    /**
     * Base mana 100 plus 15 per level, spell power fixed at 1 for every level because the
     * per-level gain is 0, and a cast time of 30.
     */
    public MediumshipObliteratorSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Tooltip base percentage is ten per level: level 3 gives 30, passed below as the fraction
        // 0.30.
        int uiBase = spellLevel * 10;

        // SummonScaling turns the fraction into this caster's final multiplier for the school,
        // which is scaled back to a rounded whole percentage, so a returned 0.456 shows as 46.
        int finalPct = (int) Math.round(SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), uiBase / 100.0) * 100.0);

        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value", uiBase, finalPct)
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
    public ResourceLocation getSpellResource() {return spellId;}

    @Override
    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundEvents.f_11936_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11937_);
    }

    /**
     * Two recasts are allowed per summon; onCast copies this count into the RecastInstance it
     * creates.
     */
    @Override
    public int getRecastCount(int spellLevel, LivingEntity livingEntity) {
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity,
                       CastSource castSource, MagicData playerMagicData) {

        // Spawning and recast bookkeeping run only when f_46443_ is false; the ServerLevelAccessor
        // cast below depends on being inside this branch.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();

            // While a recast for this spell is still pending, no new entity is created and control
            // goes straight to super.onCast.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData cast = new SummonedEntitiesCastData();
                SummonedObliterator obliterator = new SummonedObliterator(level, entity, spellLevel);
                obliterator.setSummonSchoolId(getSchoolType().getId().m_135815_());
                Vec3 spawn = getCastTargetPosition(playerMagicData);
                // Fallback when the base class gives no target position: a point built from two of
                // the caster's vectors, the second scaled by 2.0.
                if (spawn == null) spawn = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(2.0));
                // Coordinates come from the spawn vector; one angle is copied from the caster and
                // the other is set to 0.
                obliterator.m_7678_(spawn.f_82479_, spawn.f_82480_, spawn.f_82481_, entity.m_146908_(), 0.0F);
                // Spawn finalisation with MOB_SUMMONED and null extra data runs before the entity
                // is added to the level on the next line.
                obliterator.m_6518_((ServerLevelAccessor) level, level.m_6436_(obliterator.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(obliterator);

                // The cast data created above goes to SummonManager here and is then stored in the
                // recast, so both refer to the same object.
                SummonManager.initSummon(entity, obliterator, SUMMON_TIME, cast);

                recasts.addRecast(new RecastInstance(
                        this.getSpellId(),
                        spellLevel,
                        this.getRecastCount(spellLevel, entity),
                        SUMMON_TIME,
                        castSource,
                        cast
                ), playerMagicData);
            }
        }

        //最后永远执行
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance,
                                 RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // Base recast-finished handling runs only when SummonManager.recastFinishedHelper returns
        // true; on false nothing further happens.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable))
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Blank object of the same SummonedEntitiesCastData type that onCast stores in its
        // RecastInstance.
        return new SummonedEntitiesCastData();
    }
}
