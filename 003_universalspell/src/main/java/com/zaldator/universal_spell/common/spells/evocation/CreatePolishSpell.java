/*
 * Polishes items through Create's sandpaper recipes during a one-second long cast. onCast works
 * only on the server, only with Create loaded and only for a player. The item budget passes
 * through CreateRecipeHelper twice, first for the offhand stack and then for the looked-at items,
 * each time with rollPolishingResults as the recipe step. Each helper returns the budget it left
 * unused, and the final value decides whether the cast counts.
 */
package com.zaldator.universal_spell.common.spells.evocation;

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

/**
 * Runs only with create loaded. Turns up to spellLevel * 8 items into their Create sandpaper
 * polishing results, the offhand stack first, then the looked-at items.
 */
@AutoSpellConfig
public class CreatePolishSpell extends AbstractSpell {
    private final ResourceLocation spellId = new ResourceLocation("universal_spell", "create_polish");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(8)
            .setCooldownSeconds(2)
            .build();

    public CreatePolishSpell() {
        this.manaCostPerLevel = 0;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        // A one-second LONG cast costing a flat 20 mana; the level raises only the item budget.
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
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        if (level.f_46443_) return;
        // If Create is missing, the cast does nothing and super.onCast is never called.
        if (!ModList.get().isLoaded("create")) return;
        if (!(entity instanceof Player player)) return;

        // The budget counts items, not stacks: level 2 allows 16, so a 10-item offhand stack
        // leaves 6 for looked-at items.
        int maxProcess = spellLevel * 8;
        int remaining = maxProcess;
        ItemStack offhand = player.m_21206_();
        // With an empty offhand, the looked-at items get the full budget.
        if (!offhand.m_41619_()) {
            remaining = CreateRecipeHelper.processOffhand(level, player, offhand, remaining,
                    CreateRecipeHelper::rollPolishingResults);
        }
        // A zero budget after the offhand step skips the search for looked-at items.
        if (remaining > 0) {
            remaining = CreateRecipeHelper.processLookedAtItems(level, player, remaining,
                    CreateRecipeHelper::rollPolishingResults);
        }

        // An untouched budget means nothing was polished: message, and no super.onCast.
        if (remaining == maxProcess) {
            player.m_5661_(Component.m_237115_("spell.universal_spell.no_valid_target"), true);
            return;
        }
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Shows the same spellLevel * 8 budget as onCast, from 8 at level 1 up to 64 at level 8.
        return List.of(
                Component.m_237110_("spell.universal_spell.create_polish.info", spellLevel * 8));
    }
}
