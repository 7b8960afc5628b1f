/*
 * Casting this long-cast spell summons a SummonedICEFireDragon for a fixed time and tracks it as a
 * recastable summon. A cast spawns the dragon at the cast target or at a fallback point, registers
 * it through SummonManager and stores a RecastInstance holding the summon data. While that recast
 * exists, further casts spawn nothing new. Ending the recast goes through
 * SummonManager.recastFinishedHelper, and getEmptyCastData supplies the same
 * SummonedEntitiesCastData type the recast carries. The tooltip shows a level-based percentage
 * next to the value SummonScaling reports for the caster and school.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.iceandfire.SummonedICEFireDragon;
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
public class MediumshipICEFireDragonSpell extends AbstractMediumshipSpell {

    /**
     * Returned unchanged by getSpellResource.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_iceandfire_ce_fire_dragon");

    /**
     * Equals 36,000 and is used twice: as the summon lifetime given to initSummon and as the
     * duration of the RecastInstance.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30; // 30 min

    private final DefaultConfig defaultConfig;

    /**
     * Fills the mana, power and cast-time fields of the base class, then builds the config: fire
     * school, level cap 5 and a cooldown of 5.0 * 60 = 300 seconds.
     */
    public MediumshipICEFireDragonSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
        this.defaultConfig = new DefaultConfig()
                .setMinRarity(SpellRarity.COMMON)
                .setSchoolResource(SchoolRegistry.FIRE_RESOURCE)
                .setMaxLevel(5)
                .setCooldownSeconds(5.0 * 60)
                .build();
    }

    /**
     * The dragon's summon footprint is 2.5 wide, paired with a height of 3.0 below.
     */
    @Override
    protected float getSummonWidth() {
        return 2.5f;
    }

    @Override
    protected float getSummonHeight() {
        return 3.0f;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Each level adds 10 points, so at level 3 basePct is 30 and SummonScaling receives 0.30
        // together with m_135815_ of the school id.
        int basePct = spellLevel * 10;
        double mult = SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), basePct / 100.0D);
        // Turns the returned multiplier back into a whole percent, for example 0.456 becomes 45.6
        // and rounds to 46; the tooltip shows basePct and pct side by side.
        int pct = (int) Math.round(mult * 100.0D);
        return List.of(Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, pct));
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
     * Fixed at 2 whatever the level; onCast copies it into the RecastInstance.
     */
    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Nothing is spawned or recorded when f_46443_ is true, but super.onCast below runs in
        // every case.
        if (!world.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // A recast still pending for this spell means an earlier cast is active, so this cast
            // adds no second dragon.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summons = new SummonedEntitiesCastData();

                SummonedICEFireDragon dragon = new SummonedICEFireDragon(world, entity, spellLevel);
                // Stores the same school id string that getUniqueInfo passes to SummonScaling.
                dragon.setSummonSchoolId(getSchoolType().getId().m_135815_());

                Vec3 target = getCastTargetPosition(playerMagicData);
                // Without a cast target, the spawn point falls back to m_146892_ offset by
                // m_20154_ scaled by 2.0.
                if (target == null) {
                    target = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(2.0));
                }
                // The dragon takes the caster's m_146908_ with a pitch of 0.
                dragon.m_7678_(target.f_82479_, target.f_82480_, target.f_82481_, entity.m_146908_(), 0f);
                // m_6518_ receives world.m_6436_ at the dragon's block position, so the position
                // must be set before this call.
                dragon.m_6518_(
                        (ServerLevelAccessor) world,
                        world.m_6436_(dragon.m_20183_()),
                        MobSpawnType.MOB_SUMMONED,
                        null,
                        null
                );

                // The entity is added to the world first, then initSummon links it to the caster
                // with SUMMON_TIME and the summons object.
                world.m_7967_(dragon);
                SummonManager.initSummon(entity, dragon, SUMMON_TIME, summons);

                // Records the spell id, level, 2 recasts, the SUMMON_TIME duration, the cast
                // source and the summons object passed to initSummon above.
                RecastInstance instance = new RecastInstance(
                        this.getSpellId(),
                        spellLevel,
                        getRecastCount(spellLevel, entity),
                        SUMMON_TIME,
                        castSource,
                        summons
                );

                recasts.addRecast(instance, playerMagicData);
            }
        }
        super.onCast(world, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The base-class recast handling runs only when recastFinishedHelper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }
}
