/*
 * Summons one Goety watchling per spell level in a grid and ties the whole group to one recast.
 * onCast picks a center, places each summon four to a row, finalizes and spawns it, and registers
 * it with SummonManager under one shared SummonedEntitiesCastData. That data then goes into a
 * RecastInstance lasting SUMMON_TIME. getEmptyCastData supplies the same cast data type, and
 * getUniqueInfo reports the count and multiplier the cast uses.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyWatchling;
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
public class MediumshipGoetyWatchlingSpell extends AbstractMediumshipSpell {

    /**
     * Lifetime in ticks for each summon and for the recast window: 20 * 60 * 20 = 24000 ticks,
     * twenty minutes at twenty ticks per second.
     */
    private static final int SUMMON_TIME = 20 * 60 * 20;

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
            "spirit_mediumship_spell", "mediumship_goety_watchling"
    );

    /**
     * Max level 10 caps the grid at ten watchlings: two full rows of four and two slots in a third
     * row.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ENDER_RESOURCE)
            .setMaxLevel(10)
            .setCooldownSeconds(240)
            .build();

    public MediumshipGoetyWatchlingSpell() {
        this.manaCostPerLevel = 10;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        // Cast time is in ticks, so 20 * 4 is four seconds.
        this.castTime = 20 * 4;
        this.baseManaCost = 120;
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

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        // A fixed two recasts at every level; onCast passes this value into its RecastInstance.
        return 2;
    }

    @Override
    protected float getSummonWidth() {
        return 5f;
    }

    @Override
    protected float getSummonHeight() {
        return 2f;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Both multipliers are shown as whole percentages, so 1.25 displays as 125. The scaled
        // value also depends on the caster and the school id path, and the count equals the loop
        // bound in onCast.
        double base = SummonScaling.armyLevelMultiplier(spellLevel);
        double scaled = SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), base);
        int count = spellLevel;

        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value",
                        (int)Math.round(base * 100.0),
                        (int)Math.round(scaled * 100)
                ),
                Component.m_237110_("ui.spirit_mediumship.summon_count", count)
        );
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Spawning runs only on the server branch, where the level is cast to ServerLevelAccessor;
        // super.onCast below runs on both sides.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // If a recast of this spell is already active, no new watchlings spawn and the call
            // falls through to super.onCast.
            if (!recasts.hasRecastForSpell(this)) {
                var summonCastData = new SummonedEntitiesCastData();
                Vec3 center = getCastTargetPosition(playerMagicData);
                // Without a target, the center is three blocks out from the caster's eyes along
                // the look direction.
                if (center == null) center = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(3.0));

                int summons = spellLevel;
                for (int i = 0; i < summons; i++) {

                    // 每行4个，间隔2.5格
                    double x = (i % 4 - 1.5) * 2.5;
                    // Integer division starts a new row every four summons, so i = 5 gives x = (1
                    // - 1.5) * 2.5 = -1.25 and z = 2.5. The columns sit at -3.75, -1.25, 1.25 and
                    // 3.75 on world axes and do not turn with the caster's facing.
                    double z = (i / 4) * 2.5;
                    Vec3 pos = center.m_82520_(x, 0, z);

                    var watch = new SummonedGoetyWatchling(level, caster, spellLevel);
                    watch.setSummonSchoolId(getSchoolType().getId().m_135815_());
                    // Position is set before finalizing because the difficulty lookup below reads
                    // the entity's current block position.
                    watch.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, caster.m_146908_(), 0.0F);
                    watch.m_6518_((ServerLevelAccessor) level, level.m_6436_(watch.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);

                    level.m_7967_(watch);

                    // Every watchling is registered against the same summonCastData, which the
                    // RecastInstance below then holds.
                    SummonManager.initSummon(caster, watch, SUMMON_TIME, summonCastData);
                }

                recasts.addRecast(new RecastInstance(
                        this.getSpellId(),
                        spellLevel,
                        getRecastCount(spellLevel, caster),
                        SUMMON_TIME,
                        castSource,
                        summonCastData
                ), playerMagicData);
            }
        }
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The parent's recast handling runs only when the SummonManager helper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }
}
