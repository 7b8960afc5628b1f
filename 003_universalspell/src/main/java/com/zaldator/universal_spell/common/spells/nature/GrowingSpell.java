/*
 * Grows the plant the caster looks at, as an instant nature spell. checkPreCastConditions and
 * onCast share findTarget, so a cast starts only on a block that takes bone meal right now and is
 * checked again when it lands. onCast then applies bone meal up to spellLevel times from a stack
 * it makes itself and stops early once the plant refuses. Each application that takes plays a
 * level event at the plant.
 */
package com.zaldator.universal_spell.common.spells.nature;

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
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * Targeted form of growth_aura: the looked-at plant gets spellLevel bone meal applications, without
 * using any of the caster's items.
 */
@AutoSpellConfig
public class GrowingSpell extends AbstractSpell {
    /**
     * Returned by getSpellResource as this spell's registry id.
     */
    private final ResourceLocation spellId = new ResourceLocation("universal_spell", "growing");

    /**
     * The level cap of 5 also caps the number of applications per cast at five.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.NATURE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(2)
            .build();

    /**
     * Reach in blocks of the look ray, twice the arcane motor's.
     */
    private static final double RANGE = 16.0;

    /**
     * Every level costs the same 15 mana; castTime 0 matches the INSTANT cast type.
     */
    public GrowingSpell() {
        this.manaCostPerLevel = 0;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 0;
        this.baseManaCost = 15;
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
        // Without a target that takes bone meal, the cast is refused and a player is told why on
        // the action bar.
        if (findTarget(level, entity) != null) return true;
        if (entity instanceof Player player) {
            player.m_5661_(Component.m_237115_("spell.universal_spell.no_valid_target"), true);
        }
        return false;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Only the server applies the bone meal; client copies of the level return here.
        if (level.f_46443_) return;

        // Looked up again because the plant may have changed since the check, for example by
        // growing on its own.
        BlockPos target = findTarget(level, entity);
        if (target == null) return;

        // A local stack, so the caster's inventory is never touched; 64 outlasts 5 applications.
        ItemStack boneMeal = new ItemStack(Items.f_42499_, 64);
        // Runs at most spellLevel times: level 3 tries three applications and fewer if the plant
        // refuses one.
        for (int i = 0; i < spellLevel; i++) {
            // Stops once the plant takes no more bone meal, e.g. a crop at full age.
            if (!BoneMealItem.applyBonemeal(boneMeal, level, target, null)) break;
            // Sent only after an application took, so it plays once for each growth step.
            level.m_46796_(1505, target, 0);
        }
        // Reached even when the first application already failed, since the target was valid when
        // checked.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    /**
     * The looked-at block within RANGE if it accepts bone meal now, or null. OUTLINE lets the ray
     * stop on crops and saplings, which have no collision box.
     */
    @Nullable
    private static BlockPos findTarget(Level level, LivingEntity caster) {
        // The ray runs from the eye along the look vector, scaled to RANGE, and ignores fluids.
        Vec3 eye = caster.m_146892_();
        Vec3 end = eye.m_82549_(caster.m_20154_().m_82490_(RANGE));
        BlockHitResult hit = level.m_45547_(
                new ClipContext(eye, end, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, caster));
        if (hit.m_6662_() != HitResult.Type.BLOCK) return null;
        BlockPos pos = hit.m_82425_();
        BlockState state = level.m_8055_(pos);
        // The block must accept bone meal in its current state, so a fully grown crop gives null;
        // the level's own side flag is passed through.
        if (state.m_60734_() instanceof BonemealableBlock plant && plant.m_7370_(level, pos, state, level.f_46443_)) {
            return pos;
        }
        return null;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // The tooltip shows spellLevel, the most applications a cast can make.
        return List.of(Component.m_237110_("spell.universal_spell.growing.count", spellLevel));
    }
}
