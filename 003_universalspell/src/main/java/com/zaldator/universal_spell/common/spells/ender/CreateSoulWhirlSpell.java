/*
 * Turns items into their Create "haunting" results: on the server, and only when the "create" mod
 * is loaded, the caster's offhand stack and then ground item entities they look at are handed to
 * CreateRecipeHelper together with rollHauntingResults. Both steps draw on one item budget of
 * spellLevel * 8, which is passed in and returned as the capacity still left. The offhand is
 * therefore served first, and ground items only get what is left. The base onCast runs only if
 * some budget was used; otherwise the caster sees a no-target message.
 */
package com.zaldator.universal_spell.common.spells.ender;

import com.zaldator.universal_spell.common.helpers.CreateRecipeHelper;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModList;

@AutoSpellConfig
public class CreateSoulWhirlSpell extends AbstractSpell {
    private final ResourceLocation spellId = new ResourceLocation("universal_spell", "create_soul_whirl");

    /**
     * With a maximum level of 8, the budget tops out at 64 items per cast.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.UNCOMMON)
            .setSchoolResource(SchoolRegistry.ENDER_RESOURCE)
            .setMaxLevel(8)
            .setCooldownSeconds(2)
            .build();

    /**
     * Mana cost and cast time are flat: 20 mana and a 20-tick cast at every level, with no
     * spell-power scaling.
     */
    public CreateSoulWhirlSpell() {
        this.manaCostPerLevel = 0;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 20;
        this.baseManaCost = 20;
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
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource,
            MagicData playerMagicData) {
        // All processing happens on the server; the client copy of the cast does nothing here.
        if (level.isClientSide)
            return;

        // Check if Create mod is loaded
        if (!ModList.get().isLoaded("create")) {
            return;
        }

        if (entity instanceof Player player) {
            // For example, level 3 gives a budget of 24 items.
            int maxProcess = spellLevel * 8;
            int remaining = processItems(level, player, maxProcess);

            // Check if anything was processed
            if (remaining == maxProcess) {
                player.displayClientMessage(Component.translatable("spell.universal_spell.no_valid_target"), true);
                return;
            }

            super.onCast(level, spellLevel, entity, castSource, playerMagicData);
        }
    }

    /**
     * Process items from offhand or looked-at item on ground.
     * Returns remaining capacity after processing.
     */
    private int processItems(Level level, Player player, int remaining) {
        // Try offhand first
        ItemStack offhand = player.getOffhandItem();
        // An empty offhand is skipped and the whole budget passes on to ground items.
        if (!offhand.isEmpty()) {
            remaining = processOffhand(level, player, offhand, remaining);
        }

        // Try looked-at item on ground if still have capacity
        if (remaining > 0) {
            remaining = processLookedAtItems(level, player, remaining);
        }

        return remaining;
    }

    /**
     * Process offhand item using Haunting recipe.
     */
    private int processOffhand(Level level, Player player, ItemStack offhand, int remaining) {
        return CreateRecipeHelper.processOffhand(
                level,
                player,
                offhand,
                remaining,
                CreateRecipeHelper::rollHauntingResults);
    }

    /**
     * Process looked-at item entities on ground.
     */
    private int processLookedAtItems(Level level, Player player, int remaining) {
        return CreateRecipeHelper.processLookedAtItems(
                level,
                player,
                remaining,
                CreateRecipeHelper::rollHauntingResults);
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // The number shown must follow the same spellLevel * 8 formula as onCast, or the tooltip
        // and the real budget disagree.
        return List.of(
                Component.translatable("spell.universal_spell.create_soul_whirl.info", spellLevel * 8));
    }
}
