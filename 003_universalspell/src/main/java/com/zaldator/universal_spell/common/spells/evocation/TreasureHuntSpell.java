/*
 * Evocation spell that, when level.f_46443_ is false, scans a cube of block positions around the
 * caster, trimmed by a radius check, and sorts the block entities it finds into Lootr loot
 * containers and fixed vanilla container types. It then spawns a marker shulker on up to 2 *
 * spellLevel of those positions, Lootr ones first. The radius is 10 + 3 * spellLevel blocks. Each
 * marker carries a tag, persistent integers holding its container position and a 160-tick
 * duration, and two effects of that length. getUniqueInfo repeats the radius and cap formulas, so
 * they must change together.
 */
package com.zaldator.universal_spell.common.spells.evocation;

import com.zaldator.universal_spell.USConfig;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Shulker;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.entity.BarrelBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BrewingStandBlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.entity.DropperBlockEntity;
import net.minecraft.world.level.block.entity.EnderChestBlockEntity;
import net.minecraft.world.level.block.entity.HopperBlockEntity;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;
import net.minecraftforge.fml.ModList;

import noobanidus.mods.lootr.api.blockentity.ILootBlockEntity;

@AutoSpellConfig
public class TreasureHuntSpell extends AbstractSpell {
    private final ResourceLocation spellId = new ResourceLocation("universal_spell", "treasure_hunt");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(10)
            .setCooldownSeconds(15)
            .build();

    public TreasureHuntSpell() {
        // The cost is a flat 40 mana at every level, because the per-level terms are zero.
        this.manaCostPerLevel = 0;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 20;
        this.baseManaCost = 40;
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
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        if (level.f_46443_) {
            return;
        }

        // At level 1 this gives radius 13 and maxContainers 2. At level 10 it gives radius 40 and
        // maxContainers 20.
        double radius = 10.0 + 3.0 * spellLevel;
        int maxContainers = 2 * spellLevel;
        // 160 ticks is about 8 seconds at the standard 20 ticks per second. The same value is used
        // for both effects and for the stored _t value.
        int glowDuration = 160;
        BlockPos center = entity.m_20183_();
        // Half-width of the scanned cube, rounded up. At radius 13 the loops visit 27 * 27 * 27 =
        // 19683 positions, so the cost grows with the cube of the radius.
        int r = (int) Math.ceil(radius);

        // 1차 파싱: 전체 반경 내 컨테이너 수집 (Lootr + 일반 분리)
        Set<BlockPos> lootrContainers = new LinkedHashSet<>();
        // LinkedHashSet drops duplicate positions and keeps scan order, and that order decides
        // which containers get a marker once the cap is reached.
        Set<BlockPos> normalContainers = new LinkedHashSet<>();
        // Checked once per cast. The && below short-circuits, so isLootrContainer and
        // isLootrOpenedBy run only when the mod id lootr is loaded.
        boolean hasLootr = ModList.get().isLoaded("lootr");

        for (int dx = -r; dx <= r; dx++) {
            for (int dy = -r; dy <= r; dy++) {
                for (int dz = -r; dz <= r; dz++) {
                    BlockPos pos = center.m_7918_(dx, dy, dz);
                    // Positions whose m_203198_ value from the caster's coordinates exceeds radius
                    // squared are skipped before the block entity lookup, which trims the cube's
                    // corners.
                    if (pos.m_203198_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()) > radius * radius) continue;
                    BlockEntity be = level.m_7702_(pos);
                    if (be == null) continue;

                    // The Lootr test comes first, so a block entity that is both a Lootr container
                    // and a listed vanilla type is counted once, as Lootr.
                    if (hasLootr && isLootrContainer(be)) {
                        // Lootr 열린 컨테이너 필터 확인
                        if (USConfig.TREASURE_HUNT_FILTER_OPENED_LOOTR.get() &&
                                isLootrOpenedBy(be, entity)) {
                            continue;  // 이미 열린 Lootr 컨테이너는 건너뜀
                        }
                        lootrContainers.add(pos.m_7949_());
                    } else if (isContainer(be)) {
                        normalContainers.add(pos.m_7949_());
                    }
                }
            }
        }

        // Lootr 먼저, 일반 나중에 (합계 maxContainers 제한)
        int spawned = 0;
        // Both loops share spawned, so Lootr positions use up the cap first and ordinary
        // containers only fill what is left. With a cap of 4 and three Lootr hits, one ordinary
        // container gets a marker.
        for (BlockPos pos : lootrContainers) {
            if (spawned >= maxContainers) break;
            spawnGlowShulker(level, pos, glowDuration, entity);
            spawned++;
        }
        for (BlockPos pos : normalContainers) {
            if (spawned >= maxContainers) break;
            spawnGlowShulker(level, pos, glowDuration, entity);
            spawned++;
        }

        // Reached whether or not any container was found, so an empty scan still completes the
        // cast.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    /**
     * Matches by instanceof, so subclasses of the listed block entity classes also count.
     */
    private boolean isContainer(BlockEntity be) {
        return be instanceof ChestBlockEntity
                || be instanceof BarrelBlockEntity
                || be instanceof ShulkerBoxBlockEntity
                || be instanceof EnderChestBlockEntity
                || be instanceof DispenserBlockEntity
                || be instanceof DropperBlockEntity
                || be instanceof HopperBlockEntity
                || be instanceof AbstractFurnaceBlockEntity
                || be instanceof BrewingStandBlockEntity;
    }

    private boolean isLootrContainer(BlockEntity be) {
        return be instanceof ILootBlockEntity;
    }

    private boolean isLootrOpenedBy(BlockEntity be, LivingEntity entity) {
        if (be instanceof ILootBlockEntity lootr) {
            // True only when the caster's m_20148_ value is in the container's opener collection.
            // Any non-Lootr block entity returns false.
            return lootr.getOpeners().contains(entity.m_20148_());
        }
        return false;
    }

    private void spawnGlowShulker(Level level, BlockPos pos, int duration, LivingEntity caster) {
        var glowEntity = new Shulker(EntityType.f_20521_, level);

        // Adds 0.5 to x and z to center the shulker on the block column, while y stays at the
        // block's base.
        glowEntity.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        glowEntity.m_21557_(true);
        glowEntity.m_20225_(true);
        glowEntity.m_20331_(true);
        glowEntity.m_6842_(true);
        glowEntity.m_20242_(true);
        glowEntity.m_20340_(false);

        // The tag and the four keys DATA_GLOW_TAG + _x, _y, _z and _t record the container
        // position and the duration on the entity's persistent data.
        glowEntity.m_20049_(DATA_GLOW_TAG);
        glowEntity.getPersistentData().m_128405_(DATA_GLOW_TAG + "_x", pos.m_123341_());
        glowEntity.getPersistentData().m_128405_(DATA_GLOW_TAG + "_y", pos.m_123342_());
        glowEntity.getPersistentData().m_128405_(DATA_GLOW_TAG + "_z", pos.m_123343_());
        glowEntity.getPersistentData().m_128405_(DATA_GLOW_TAG + "_t", duration);

        // Both effects last the same duration with amplifier 0. The two false arguments make them
        // non-ambient with their particles hidden.
        glowEntity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, duration, 0, false, false));
        glowEntity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, duration, 0, false, false));

        level.m_7967_(glowEntity);
    }

    public static final String DATA_GLOW_TAG = "universal_spell:treasure_glow";

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Mirrors the radius and cap in onCast. With %.0f, level 2 shows a radius of 16 and a cap
        // of 4.
        double r = 10.0 + 3.0 * spellLevel;
        int max = 2 * spellLevel;
        return List.of(
                Component.m_237110_("spell.universal_spell.treasure_hunt.radius",
                        String.format("%.0f", r)),
                Component.m_237110_("spell.universal_spell.treasure_hunt.max", max)
        );
    }
}
