/*
 * Casts a long, blood-school spell that spawns eight different black-gold summons at once and
 * tracks them all through one recast entry. onCast builds the eight mobs in a fixed order and lays
 * them out on a 3x3 grid centred on the cast target or on a fallback point near the caster,
 * leaving the last cell empty. Each mob receives the school id and is registered with
 * SummonManager into a single shared SummonedEntitiesCastData, which a RecastInstance then holds.
 * onRecastFinished and getEmptyCastData work on that same data type, and getUniqueInfo reports the
 * scaling percent together with a fixed summon count.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.blackgoldalliance.SummonedBlackGoldBruiser;
import com.zaldator.spirit_mediumship_spell.entity.blackgoldalliance.SummonedBlackGoldButcher;
import com.zaldator.spirit_mediumship_spell.entity.blackgoldalliance.SummonedBlackGoldCavalry;
import com.zaldator.spirit_mediumship_spell.entity.blackgoldalliance.SummonedBlackGoldHunter;
import com.zaldator.spirit_mediumship_spell.entity.blackgoldalliance.SummonedBlackGoldMarshal;
import com.zaldator.spirit_mediumship_spell.entity.blackgoldalliance.SummonedBlackGoldMauler;
import com.zaldator.spirit_mediumship_spell.entity.blackgoldalliance.SummonedBlackGoldShaman;
import com.zaldator.spirit_mediumship_spell.entity.blackgoldalliance.SummonedBlackGoldWarrior;
import com.zaldator.spirit_mediumship_spell.entity.summons.ISummonSchoolCarrier;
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
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

@AutoSpellConfig
public class MediumshipBlackGoldAlliesSpell extends AbstractMediumshipSpell {

    /**
     * Shared lifetime for all eight summons and for the recast entry: 20 * 60 * 30 = 36000 ticks,
     * which is 30 minutes at 20 ticks per second.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_blackgoldalliance_allies");

    /**
     * Legendary is the lowest rarity, levels stop at 5, and the 600 second cooldown is twice that
     * of the single-summon spells.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.LEGENDARY)
            .setSchoolResource(SchoolRegistry.BLOOD_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(600)
            .build();

    /**
     * Cast time, base mana and mana per level are double or more those of the single-summon
     * spells, which fits eight summons per cast; spell power stays at 1 because spellPowerPerLevel
     * is 0.
     */
    public MediumshipBlackGoldAlliesSpell() {
        this.manaCostPerLevel = 30;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 60;
        this.baseManaCost = 300;
    }

    /* ===== 体型 ===== */
    @Override protected float getSummonWidth()  { return 6f; }
    @Override protected float getSummonHeight() { return 4f; }



    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Ten percent per level, so level 4 gives 40, the same formula as the single-summon
        // spells.
        int baseScalePct  = (int) Math.round(spellLevel * 10);

        // 40 is passed as 0.40 together with the caster and school id, and the returned multiplier
        // times 100 is rounded back to a whole percent.
        int finalScalePct = (int) Math.round(
                SummonScaling.uiScaledFinalMultiplier(
                        caster,
                        getSchoolType().getId().m_135815_(),
                        baseScalePct / 100.0
                ) * 100.0
        );

        // The second line shows a literal 8, which matches the length of the summons array in
        // onCast only as long as both are kept in step.
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value",
                        baseScalePct, finalScalePct),
                Component.m_237110_("ui.spirit_mediumship.summon_count",
                        8)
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
        return Optional.of(SoundEvents.f_11868_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11862_);
    }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        // Two recasts on every level, shared by the whole group, because all eight mobs sit in one
        // data object.
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        // All spawning is limited to the branch where this level flag is false; super.onCast below
        // still runs in every case.
        if (!level.f_46443_) {
            PlayerRecasts recasts = magicData.getPlayerRecasts();
            // An active recast for this spell blocks a new group, so repeated casts do not pile up
            // sets of eight.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData data = new SummonedEntitiesCastData();

                // The array order fixes the grid slots: index 0 (Marshal) takes the first corner,
                // and index 4 (Mauler) takes the centre cell at base itself.
                Mob[] summons = new Mob[]{
                        new SummonedBlackGoldMarshal(level, caster, spellLevel),
                        new SummonedBlackGoldBruiser (level, caster, spellLevel),
                        new SummonedBlackGoldShaman  (level, caster, spellLevel),
                        new SummonedBlackGoldWarrior (level, caster, spellLevel),
                        new SummonedBlackGoldMauler  (level, caster, spellLevel),
                        new SummonedBlackGoldHunter  (level, caster, spellLevel),
                        new SummonedBlackGoldCavalry (level, caster, spellLevel),
                        new SummonedBlackGoldButcher (level, caster, spellLevel),
                };

                Vec3 base = getCastTargetPosition(magicData);
                // With no stored target, the fallback is computed from the caster with a factor of
                // 3, one step further out than the single-summon spells use, which leaves room for
                // the grid.
                if (base == null) base = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(3));

                // 3x3 网格排布，间距 3 格
                int idx = 0;
                for (int r = 0; r < 3; r++) {
                    // The idx < summons.length check stops the fill after eight mobs, so the ninth
                    // cell (r = 2, c = 2) stays empty instead of reading past the end of the
                    // array.
                    for (int c = 0; c < 3 && idx < summons.length; c++, idx++) {
                        // The offsets (c - 1) * 3 and (r - 1) * 3 take the values -3, 0 or 3; for
                        // example, r = 0 and c = 2 gives (3, 0, -3) from base.
                        Vec3 p = base.m_82520_((c - 1) * 3, 0, (r - 1) * 3);
                        Mob s = summons[idx];
                        // 设置学派 ID
                        ((ISummonSchoolCarrier) s).setSummonSchoolId(getSchoolType().getId().m_135815_());
                        s.m_7678_(p.f_82479_, p.f_82480_, p.f_82481_, caster.m_146908_(), 0);
                        s.m_6518_((ServerLevelAccessor) level, level.m_6436_(s.m_20183_()),
                                MobSpawnType.MOB_SUMMONED, null, null);
                        level.m_7967_(s);

                        // Every mob goes into the same data, so the single RecastInstance below
                        // covers all eight summons.
                        SummonManager.initSummon(caster, s, SUMMON_TIME, data);
                    }
                }

                recasts.addRecast(
                        new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, data),
                        magicData
                );
            }
        }
        super.onCast(level, spellLevel, caster, castSource, magicData);
    }


    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // Parent handling follows only when SummonManager's helper returns true for this finished
        // recast.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    /**
     * Provides the empty SummonedEntitiesCastData type that the shared group data is restored
     * into.
     */
    @Override public ICastDataSerializable getEmptyCastData() { return new SummonedEntitiesCastData(); }
}
