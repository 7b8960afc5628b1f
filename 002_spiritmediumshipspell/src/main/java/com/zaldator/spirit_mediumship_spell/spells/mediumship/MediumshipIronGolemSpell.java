/*
 * Summons a group of iron golems, laid out in rows, under one shared recast. The tooltip builds
 * its percentages from SummonScaling.eliteLevelMultiplier. onCast asks
 * SummonScaling.eliteSummonCount how many golems to spawn for the level. Each golem is spawned,
 * registered by SummonManager into one shared SummonedEntitiesCastData, and stored in a single
 * two-use RecastInstance. onRecastFinished lets SummonManager decide whether the base class finish
 * logic also runs.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedIronGolem;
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
public class MediumshipIronGolemSpell extends AbstractMediumshipSpell {

    private final ResourceLocation spellId = new ResourceLocation("spirit_mediumship_spell", "mediumship_vanilla_iron_golem");

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // The first value is the level multiplier as a percent. The second is that same multiplier
        // after caster and school scaling, also shown as a rounded percent.
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value",
                        (int)Math.round(SummonScaling.eliteLevelMultiplier(spellLevel)*100),
                        (int)Math.round( SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(),SummonScaling.eliteLevelMultiplier(spellLevel))*100 ))
        );
    }

    /**
     * Cooldown here is 120 seconds, with a level cap of 5.
     */
    private final DefaultConfig dc = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(120)
            .build();

    /**
     * Base mana cost 150, 10 per level, and a cast time of 80.
     */
    public MediumshipIronGolemSpell() {
        this.manaCostPerLevel = 10;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 80;
        this.baseManaCost = 150;
    }

    @Override public CastType getCastType() { return CastType.LONG; }
    @Override public DefaultConfig getDefaultConfig() { return dc; }
    @Override public ResourceLocation getSpellResource() { return spellId; }
    @Override public Optional<SoundEvent> getCastStartSound() { return Optional.of(SoundEvents.f_11868_); }
    @Override public Optional<SoundEvent> getCastFinishSound() { return Optional.of(SoundEvents.f_11862_); }
    /**
     * Fixed at 2 for every level and caster.
     */
    @Override public int getRecastCount(int spellLevel, LivingEntity e) { return 2; }
    /**
     * A 5-wide footprint, wider than it is tall.
     */
    @Override protected float getSummonWidth() { return 5f; }
    @Override protected float getSummonHeight() { return 3f; }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource source, MagicData data) {
        // Spawning needs both world.f_46443_ to be false and no pending recast for this spell.
        // Otherwise only super.onCast runs.
        if (!level.f_46443_ && !data.getPlayerRecasts().hasRecastForSpell(this)) {
            // A single data object collects every golem, so one recast covers the whole group.
            SummonedEntitiesCastData summons = new SummonedEntitiesCastData();
            Vec3 base = getCastTargetPosition(data);
            // With no stored target, the base point is derived from the caster, with one vector
            // scaled by 3.
            if (base == null) base = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(3));
            // The count comes from SummonScaling, based on this spell and its level.
            int count = SummonScaling.eliteSummonCount(this, spellLevel);

            for (int i = 0; i < count; i++) {
                // rows of three, 2.5 blocks apart
                Vec3 pos = base.m_82520_((i % 3 - 1) * 2.5, 0, (i / 3) * 2.5);
                SummonedIronGolem golem = new SummonedIronGolem(level, caster, spellLevel);
                golem.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
                golem.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, caster.m_146908_(), 0);
                // Each golem gets spawn setup with MobSpawnType.MOB_SUMMONED and null extras
                // before it is added.
                golem.m_6518_((ServerLevelAccessor) level, level.m_6436_(golem.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(golem);
                // 36000 is the same literal used for the recast below, and each golem is added to
                // the shared summons.
                SummonManager.initSummon(caster, golem, 36000, summons);
            }

            // Registered once, after the loop, so the recast holds every golem spawned by this
            // cast.
            data.getPlayerRecasts().addRecast(
                    new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, caster), 36000, source, summons), data);
        }
        super.onCast(level, spellLevel, caster, source, data);
    }

    @Override
    public void onRecastFinished(ServerPlayer player, RecastInstance instance, RecastResult result, ICastDataSerializable castData) {
        // The base finish handling is called only when the helper returns true.
        if (SummonManager.recastFinishedHelper(player, instance, result, castData)) {
            super.onRecastFinished(player, instance, result, castData);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() { return new SummonedEntitiesCastData(); }
}
