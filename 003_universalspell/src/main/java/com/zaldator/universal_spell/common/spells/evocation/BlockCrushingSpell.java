package com.zaldator.universal_spell.common.spells.evocation;

import com.zaldator.universal_spell.common.entities.DemolitionHammerEntity;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * Summons a demolition hammer over the looked-at block. The cube it will break, of side
 * 2 * spellLevel - 1 centred on that block, is outlined until the swing lands at the hammer's
 * impact tick; then every breakable block in it is destroyed with its drops.
 */
@AutoSpellConfig
public class BlockCrushingSpell extends AbstractSpell {
    private final ResourceLocation spellId = new ResourceLocation("universal_spell", "block_crushing");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.UNCOMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(3)
            .setCooldownSeconds(10)
            .build();

    private static final double RANGE = 16.0;
    /** 0xRRGGBB, the hammer's own green tint. */
    private static final int OUTLINE_COLOR = 0x80FF00;

    public BlockCrushingSpell() {
        this.manaCostPerLevel = 0;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 0;
        this.baseManaCost = 40;
    }

    @Override
    public CastType getCastType() {
        return CastType.INSTANT;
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
    public boolean checkPreCastConditions(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
        if (findTarget(level, entity) != null) return true;
        if (entity instanceof Player player) {
            player.m_5661_(Component.m_237115_("spell.universal_spell.no_valid_target"), true);
        }
        return false;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        if (level.f_46443_) return;

        BlockPos target = findTarget(level, entity);
        if (target == null) return;

        int side = side(spellLevel);
        int half = side / 2;
        BlockPos origin = target.m_7918_(-half, -half, -half);
        BlockPos last = origin.m_7918_(side - 1, side - 1, side - 1);

        DemolitionHammerEntity hammer = new DemolitionHammerEntity(level, () -> crush(level, origin, last, entity));
        // Centred over the cube's top face, turned the way the caster looks: the renderer tilts
        // the model by the hammer's pitch as well as its yaw.
        hammer.m_6034_(origin.m_123341_() + side / 2.0, origin.m_123342_() + side, origin.m_123343_() + side / 2.0);
        hammer.m_146922_(entity.m_146908_());
        hammer.m_146926_(entity.m_146909_());
        hammer.setOutline(origin, side, OUTLINE_COLOR);
        level.m_7967_(hammer);

        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    /** Runs on the server at the hammer's impact tick. */
    private static void crush(Level level, BlockPos from, BlockPos to, LivingEntity caster) {
        for (BlockPos pos : BlockPos.m_121990_(from, to)) {
            BlockPos blockPos = pos.m_7949_();
            if (isBreakable(level, blockPos)) {
                level.m_46953_(blockPos, true, caster);
            }
        }
    }

    /** Air and unbreakable blocks (destroy speed below 0, e.g. bedrock) are left alone. */
    private static boolean isBreakable(Level level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        return !state.m_60795_() && state.m_60800_(level, pos) >= 0;
    }

    /** The breakable block the caster looks at within RANGE, or null. */
    @Nullable
    private static BlockPos findTarget(Level level, LivingEntity caster) {
        Vec3 eye = caster.m_146892_();
        Vec3 end = eye.m_82549_(caster.m_20154_().m_82490_(RANGE));
        BlockHitResult hit = level.m_45547_(
                new ClipContext(eye, end, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, caster));
        if (hit.m_6662_() != HitResult.Type.BLOCK || !isBreakable(level, hit.m_82425_())) return null;
        return hit.m_82425_();
    }

    /** 1 at level 1, 3 at level 2, 5 at level 3. */
    private static int side(int spellLevel) {
        return 2 * spellLevel - 1;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        return List.of(Component.m_237110_("spell.universal_spell.block_crushing.size", side(spellLevel)));
    }
}
