/*
 * Implements a long-cast fire spell that relights nearby Create blaze burners whose heat level is
 * SMOULDERING. findOutBurners scans a cube of half-width radius(spellLevel) around the caster's
 * block. checkPreCastConditions refuses the cast when Create is not loaded or the scan is empty.
 * onCast scans again once the cast ends and passes each burner it finds to
 * BlazeBurnerBlock.tryInsert with a newly made blaze rod. Both methods consult ModList before any
 * scan touches BlazeBurnerBlock.
 */
package com.zaldator.universal_spell.common.spells.fire;

import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.ModList;

/**
 * Runs only with create loaded. Re-lights every Create blaze burner around the caster that has
 * gone out (a blaze inside, no fuel left: heat level SMOULDERING) by feeding it one blaze rod's
 * worth of fuel, taken from no inventory.
 */
@AutoSpellConfig
public class CreateReigniteSpell extends AbstractSpell {
    /**
     * Id universal_spell:create_reignite, returned unchanged by getSpellResource.
     */
    private final ResourceLocation spellId = new ResourceLocation("universal_spell", "create_reignite");

    /**
     * Fire school, uncommon, max level 5, 10 s cooldown; only radius(spellLevel) changes with
     * level.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.UNCOMMON)
            .setSchoolResource(SchoolRegistry.FIRE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(10)
            .build();

    /**
     * castTime 20 pairs with CastType.LONG; base mana 30 and no per-level growth.
     */
    public CreateReigniteSpell() {
        this.manaCostPerLevel = 0;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 20;
        this.baseManaCost = 30;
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

    /** Refused when no burner in range has gone out. */
    @Override
    public boolean checkPreCastConditions(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
        // The && short-circuits, so findOutBurners runs only when Create is loaded; the player
        // then gets the shared no_valid_target key.
        if (ModList.get().isLoaded("create") && !findOutBurners(level, entity, radius(spellLevel)).isEmpty()) return true;
        if (entity instanceof Player player) {
            player.m_5661_(Component.m_237115_("spell.universal_spell.no_valid_target"), true);
        }
        return false;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // onCast repeats its own checks rather than relying on the precondition having passed
        // earlier.
        if (level.f_46443_) return;
        if (!ModList.get().isLoaded("create")) return;

        // A fresh scan, not the precondition's list, so a burner that was refuelled or removed
        // during the cast time is judged again.
        List<BlockPos> burners = findOutBurners(level, entity, radius(spellLevel));
        // If no burner is still out, the cast ends here and super.onCast is skipped.
        if (burners.isEmpty()) return;

        // Each burner gets its own new ItemStack, so no insertion can change the stack that the
        // next burner receives.
        for (BlockPos pos : burners) {
            // doNotConsume: the rod is made here and belongs to no one. No forceOverflow: the
            // burner is out, so it takes the rod anyway. Not simulated.
            BlazeBurnerBlock.tryInsert(level.m_8055_(pos), level, pos, new ItemStack(Items.f_42585_), true, false, false);
        }
        // Called once per cast, however many burners were fed.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    /** 6 at level 1, 14 at level 5. */
    private static int radius(int spellLevel) {
        // The scanned cube has side 2 * radius + 1: 13 at level 1, and 29 at level 5, which reads
        // 29^3 = 24389 block states per scan.
        return 4 + 2 * spellLevel;
    }

    /**
     * Visits every position from center - radius to center + radius inclusive on each axis and
     * keeps those holding a BlazeBurnerBlock at heat level SMOULDERING; returns an empty list when
     * none match.
     */
    private static List<BlockPos> findOutBurners(Level level, LivingEntity caster, int radius) {
        List<BlockPos> found = new ArrayList<>();
        BlockPos center = caster.m_20183_();
        for (BlockPos pos : BlockPos.m_121990_(center.m_7918_(-radius, -radius, -radius), center.m_7918_(radius, radius, radius))) {
            BlockState state = level.m_8055_(pos);
            // The instanceof test comes first, so getHeatLevelOf only sees blaze burner states.
            if (state.m_60734_() instanceof BlazeBurnerBlock
                    && BlazeBurnerBlock.getHeatLevelOf(state) == BlazeBurnerBlock.HeatLevel.SMOULDERING) {
                found.add(pos.m_7949_());
            }
        }
        return found;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Uses the same radius(spellLevel) as the scan, so the tooltip matches the area actually
        // searched.
        return List.of(Component.m_237110_("spell.universal_spell.create_reignite.radius", radius(spellLevel)));
    }
}
