/*
 * Spends a budget of spellLevel × 8 items on CreateRecipeHelper processing that uses
 * rollPressingResults. It runs only for player casters on a server with the "create" mod loaded.
 * processItems serves the offhand stack first and then the looked-at items, passing the remaining
 * budget returned by one helper into the next. An unspent budget sends the player a
 * no-valid-target message and skips the base onCast.
 */
package com.zaldator.universal_spell.common.spells.lightning;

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
public class CreatePressSpell extends AbstractSpell {
    private final ResourceLocation spellId = 
            new ResourceLocation("universal_spell", "create_press");

    /**
     * The max level of 10 lets the budget reach 10 × 8 = 80 items.
     */
    private final DefaultConfig defaultConfig = 
            new DefaultConfig()
                    .setMinRarity(SpellRarity.COMMON)
                    .setSchoolResource(SchoolRegistry.LIGHTNING_RESOURCE)
                    .setMaxLevel(10)
                    .setCooldownSeconds(2d)
                    .build();

    /**
     * 基礎魔力消耗
     */
    private static final int BASE_MANA = 20;

    /**
     * Mana is a flat 20 at every level. The zeroed spell power fields leave spellLevel as the only
     * input to the budget.
     */
    public CreatePressSpell() {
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
            // Returning here skips the helpers, the message and the base onCast alike.
            return;
        }

        // 只有玩家可以使用此法術
        if (!(caster instanceof Player player)) {
            // Non-player casters return silently, because the helpers and the status message both
            // need a Player.
            return;
        }

        // 計算法術等級限制
        int maxProcess = spellLevel * 8; // 總共可處理的物品數量限制

        // 處理物品
        int remaining = processItems(level, player, maxProcess);
        
        // An unchanged budget means nothing was processed; at level 10 only a returned value of
        // exactly 80 counts as no target. The base onCast runs only after at least one unit was
        // spent.
        if (remaining == maxProcess) {
            // 如果沒有找到任何可處理的物品
            player.m_5661_(Component.m_237115_("spell.universal_spell.no_valid_target"), true);
            return;
        }

        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    /**
     * Offhand first, then looked-at items. The value returned is what is left of the budget, and
     * onCast compares it with the starting figure.
     */
    private int processItems(Level level, Player player, int remaining) {
        // 先處理副手（如果有物品）
        ItemStack offhand = player.m_21206_();
        // An empty offhand (m_41619_ is true) leaves the full budget for the looked-at pass.
        if (!offhand.m_41619_()) {
            remaining = processOffhand(level, player, offhand, remaining);
        }

        // 如果還有剩餘數量，處理準星下的物品
        if (remaining > 0) {
            // Skipped once the offhand has used up the budget, for example all 8 at level 1.
            remaining = processLookedAtItems(level, player, remaining);
        }

        return remaining;
    }

    private int processOffhand(Level level, Player player, ItemStack offhand, int remaining) {
        // The helper's return value replaces remaining; rollPressingResults is the roll function
        // it is given.
        return CreateRecipeHelper.processOffhand(level, player, offhand, remaining, 
                CreateRecipeHelper::rollPressingResults);
    }

    private int processLookedAtItems(Level level, Player player, int remaining) {
        return CreateRecipeHelper.processLookedAtItems(level, player, remaining, 
                CreateRecipeHelper::rollPressingResults);
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Must stay in step with maxProcess in onCast; level 4 shows 32.
        return List.of(
                Component.m_237110_("spell.universal_spell.create_press.info",
                       spellLevel * 8)
        );
    }
}
