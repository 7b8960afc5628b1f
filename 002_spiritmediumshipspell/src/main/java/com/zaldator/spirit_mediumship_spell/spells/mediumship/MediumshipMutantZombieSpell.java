/*
 * Summons one mutant zombie ally with a long blood-school cast. onCast runs only on the server and
 * only while no recast for this spell is pending. In that case it places the zombie at the cast
 * target or in front of the caster, finalizes and adds it to the world, hands it to SummonManager
 * and records a two-use recast that shares the summon's duration. onRecastFinished defers to
 * SummonManager's helper before the base class, and getEmptyCastData matches the cast-data type
 * stored in that recast. getUniqueInfo turns the spell level into a base and a final scaling
 * figure for the tooltip.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.spells.AbstractMediumshipSpell;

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
public class MediumshipMutantZombieSpell extends AbstractMediumshipSpell {

    /**
     * 36000 ticks, which is 20 × 60 × 30. It is used as both the summon lifetime and the recast
     * duration, so changing it moves both.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30; // 30分钟

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
            "spirit_mediumship_spell", "mediumship_mutantmonsters_zombie");

    /**
     * Blood school, common rarity floor, levels 1 to 5, and a 300-second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.BLOOD_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300.0)
            .build();

    /**
     * spellPowerPerLevel 0 keeps spell power flat at 1; the level reaches the tooltip scaling
     * through spellLevel instead.
     */
    public MediumshipMutantZombieSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * Summon size handed to the base class: 2.5 wide by 3.0 tall.
     */
    @Override
    protected float getSummonWidth() { return 2.5f; }

    @Override
    protected float getSummonHeight() { return 3.0f; }


    @Override
    public List<net.minecraft.network.chat.MutableComponent> getUniqueInfo(int spellLevel, net.minecraft.world.entity.LivingEntity caster) {
        // Ten per level, for example 40 at level 4.
        int base = spellLevel * 10;
        // The base goes in as a fraction (40 becomes 0.40) along with the path of the school id.
        // The result comes back times 100 and rounded, so a result of 0.52 gives fin 52.
        int fin = (int)java.lang.Math.round(com.zaldator.spirit_mediumship_spell.util.SummonScaling.uiScaledFinalMultiplier(caster,
                this.getSchoolType().getId().m_135815_(), base / 100.0) * 100.0);
        // A translatable line that receives base and fin as its two arguments.
        return java.util.List.of(net.minecraft.network.chat.Component.m_237110_(
                "ui.spirit_mediumship.scaling_value", base, fin));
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
        return Optional.of(SoundEvents.f_11898_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11897_);
    }

    /**
     * Constant 2, whatever the level or caster.
     */
    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity caster, CastSource castSource,
            MagicData playerMagicData) {

        // Nothing is spawned on the client side.
        if (!world.f_46443_) {
            // 先检查是否已有回想
            PlayerRecasts playerRecasts = playerMagicData.getPlayerRecasts();
            // A second cast while this spell's recast is active skips summoning entirely.
            if (!playerRecasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonedEntities = new SummonedEntitiesCastData();

                // The zombie receives the world, the caster and spellLevel at construction.
                var mob = new com.zaldator.spirit_mediumship_spell.entity.mutantmonsters.SummonedMutantZombie(world, caster, spellLevel);

                // 记录降灵学派
                mob.setSummonSchoolId(this.getSchoolType().getId().m_135815_());

                // 生成到目标位置，没有目标时生成在视线前方
                Vec3 pos = getCastTargetPosition(playerMagicData);
                // Fallback when no target was stored: the caster's eye position plus twice the
                // look vector.
                if (pos == null) pos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2));
                // Must come before finalizeSpawn, which reads the local difficulty at the mob's
                // block position.
                mob.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, caster.m_146908_(), 0f);

                mob.m_6518_((ServerLevelAccessor) world, world.m_6436_(mob.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                world.m_7967_(mob);

                // 初始化召唤并写入 recast
                SummonManager.initSummon(caster, mob, SUMMON_TIME, summonedEntities);
                // The recast reuses the summonedEntities object that initSummon was given, so when
                // the recast finishes, the helper can find this zombie.
                playerRecasts.addRecast(new RecastInstance(this.getSpellId(), spellLevel,
                        getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, summonedEntities),
                        playerMagicData);
            }
        }

        // Reached in every case, including the client and when a recast already exists.
        super.onCast(world, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance,
            RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // If the helper returns false, the base class's recast completion is skipped.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult,
                castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    /**
     * Gives a fresh SummonedEntitiesCastData, the type that onCast puts into the recast.
     */
    @Override
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }
}
