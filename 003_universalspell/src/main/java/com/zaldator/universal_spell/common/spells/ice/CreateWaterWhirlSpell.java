/*
 * Spends a per-level item budget on CreateRecipeHelper processing that uses rollSplashingResults.
 * It runs only for player casters and only when the "create" mod is loaded. onCast checks the
 * side, the mod and the caster, then processItems spends the budget, first on the offhand stack
 * and then on the items the player is looking at. Each helper returns the budget still left, and
 * that value is passed on to the next step. If nothing was spent, the player gets a
 * no-valid-target message and the base onCast is skipped.
 */
package com.zaldator.universal_spell.common.spells.ice;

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
public class CreateWaterWhirlSpell extends AbstractSpell {
    private final ResourceLocation spellId = 
            new ResourceLocation("universal_spell", "create_water_whirl");

    /**
     * The max level of 8 caps the item budget at 8 × 8 = 64.
     */
    private final DefaultConfig defaultConfig = 
            new DefaultConfig()
                    .setMinRarity(SpellRarity.UNCOMMON)
                    .setSchoolResource(SchoolRegistry.ICE_RESOURCE)
                    .setMaxLevel(8)
                    .setCooldownSeconds(2d)
                    .build();

    /**
     * 基礎魔力消耗
     */
    private static final int BASE_MANA = 20;

    /**
     * Mana is a flat 20 at every level because manaCostPerLevel is 0. The spell power fields are
     * zeroed, so the budget in onCast depends on spellLevel alone.
     */
    public CreateWaterWhirlSpell() {
        this.manaCostPerLevel   = 0;
        this.baseSpellPower     = 0;
        this.spellPowerPerLevel = 0;
        this.castTime           = 20;
        this.baseManaCost       = BASE_MANA;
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
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // 只有在伺服器端執行
        if (level.f_46443_) {
            return;
        }

        // 檢查是否安裝了機械動力模組
        if (!ModList.get().isLoaded("create")) {
            // Returning here skips the helper calls, the message and the base onCast alike.
            return;
        }

        // 只有玩家可以使用此法術
        if (!(caster instanceof Player player)) {
            // Non-player casters return silently. The Player binding is needed because both the
            // helpers and the status message take a Player.
            return;
        }

        // 計算法術等級限制
        int maxProcess = spellLevel * 8; // 總共可處理的物品數量限制

        // 處理物品
        int remaining = processItems(level, player, maxProcess);
        
        // Equality with the starting budget means neither helper spent anything. At level 2 the
        // budget starts at 16, and only a returned value of exactly 16 counts as no target. The
        // base onCast therefore runs only when at least one unit was spent.
        if (remaining == maxProcess) {
            // 如果沒有找到任何可處理的物品
            player.m_5661_(Component.m_237115_("spell.universal_spell.no_valid_target"), true);
            return;
        }

        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    /**
     * Returns the budget left after both steps. The offhand goes first, so it can use up the whole
     * budget and leave nothing for the looked-at items.
     */
    private int processItems(Level level, Player player, int remaining) {
        // 先處理副手（如果有物品）
        ItemStack offhand = player.m_21206_();
        // When the offhand is empty (m_41619_ is true), the looked-at pass starts with the full
        // budget.
        if (!offhand.m_41619_()) {
            remaining = processOffhand(level, player, offhand, remaining);
        }

        // 如果還有剩余數量，處理準星下的物品
        if (remaining > 0) {
            // This step is skipped once the budget reaches 0, for example when a level-1 cast
            // spends all 8 on the offhand.
            remaining = processLookedAtItems(level, player, remaining);
        }

        return remaining;
    }

    private int processOffhand(Level level, Player player, ItemStack offhand, int remaining) {
        // Passes rollSplashingResults as a method reference; the helper's return value becomes the
        // new remaining count.
        return CreateRecipeHelper.processOffhand(level, player, offhand, remaining, 
                CreateRecipeHelper::rollSplashingResults);
    }

    private int processLookedAtItems(Level level, Player player, int remaining) {
        return CreateRecipeHelper.processLookedAtItems(level, player, remaining, 
                CreateRecipeHelper::rollSplashingResults);
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Shows the same spellLevel × 8 budget as onCast, so level 3 shows 24; the two must be
        // kept in step.
        return List.of(
                Component.m_237110_("spell.universal_spell.create_water_whirl.info",
                       spellLevel * 8)
        );
    }
}
