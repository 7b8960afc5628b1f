/*
 * Fire spell that, when level.f_46443_ is false and the mod with id create is loaded, lets a
 * player process up to 8 * spellLevel items. It handles the offhand stack first, then items in the
 * look direction, by passing CreateRecipeHelper::rollFanSmeltingResults to the helper's two
 * routines. Each routine takes the remaining budget and returns what is left, so the count threads
 * through both calls in order. A cast that processes nothing shows a message and skips
 * super.onCast.
 */
package com.zaldator.universal_spell.common.spells.fire;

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
public class CreateLavaWhirlSpell extends AbstractSpell {
    private final ResourceLocation spellId = new ResourceLocation("universal_spell", "create_lava_whirl");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.UNCOMMON)
            .setSchoolResource(SchoolRegistry.FIRE_RESOURCE)
            .setMaxLevel(8)
            .setCooldownSeconds(2)
            .build();

    public CreateLavaWhirlSpell() {
        // Each cast costs a flat 20 mana; the spell level only changes the item budget.
        this.manaCostPerLevel = 0;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 20; // 1초 집중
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
        if (level.f_46443_) {
            return;
        }
        // Without the create mod the cast returns here, before any item work and before
        // super.onCast.
        if (!ModList.get().isLoaded("create")) {
            return;
        }
        if (entity instanceof Player player) {
            int maxProcess = spellLevel * 8;
            // 오프핸드 아이템 → 시선 방향 엔티티 순서로 처리 (helper에 위임)
            int remaining = processItems(level, player, maxProcess);
            // An unchanged budget means neither helper consumed anything. At level 2, a maxProcess
            // of 16 coming back as 16 triggers the message, while 10 would mean 6 items were
            // processed.
            if (remaining == maxProcess) {
                player.m_5661_(Component.m_237115_("spell.universal_spell.no_valid_target"), true);
                return;
            }
            // Non-player casters skip this whole block and never reach this call.
            super.onCast(level, spellLevel, entity, castSource, playerMagicData);
        }
    }

    /** 아이템 처리: 오프핸드 먼저, 나머지를 시선 방향에서 */
    private int processItems(Level level, Player player, int remaining) {
        ItemStack offhand = player.m_21206_();
        if (!offhand.m_41619_()) {
            remaining = processOffhand(level, player, offhand, remaining);
        }
        // The look-direction pass only gets what the offhand pass left, and an offhand stack that
        // uses the full budget stops it.
        if (remaining > 0) {
            remaining = processLookedAtItems(level, player, remaining);
        }
        return remaining;
    }

    /** 오프핸드 처리 — CreateRecipeHelper에 위임 */
    private int processOffhand(Level level, Player player, ItemStack offhand, int remaining) {
        // Both wrappers pass the same result function, so offhand and looked-at items go through
        // identical result rolls.
        return CreateRecipeHelper.processOffhand(level, player, offhand, remaining,
                CreateRecipeHelper::rollFanSmeltingResults);
    }

    /** 시선 방향 처리 — CreateRecipeHelper에 위임 */
    private int processLookedAtItems(Level level, Player player, int remaining) {
        return CreateRecipeHelper.processLookedAtItems(level, player, remaining,
                CreateRecipeHelper::rollFanSmeltingResults);
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // The same 8 * spellLevel figure as maxProcess in onCast.
        return List.of(
                Component.m_237110_("spell.universal_spell.create_lava_whirl.info", spellLevel * 8)
        );
    }
}
