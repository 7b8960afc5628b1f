/*
 * Lets a player dismiss their own summon by hitting it while sneaking with a casting item in the
 * main hand, and adds a matching tooltip line to casting items. The attack handler runs a chain of
 * early returns (config flag, server side, sneaking, casting item, summon target, ownership). Only
 * when all of these pass does it cancel the attack and remove the summon. The tooltip line appears
 * only when both the dismiss flag and its tooltip flag are enabled.
 */
package com.zaldator.spirit_mediumship_spell.event;

import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
import com.zaldator.spirit_mediumship_spell.util.SummonTargetProtection;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;
import io.redspace.ironsspellbooks.item.CastingItem;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Optional: while sneaking with a casting item in the main hand, hitting your own summon dismisses it.
 * Cancels the attack and unsummons without applying weapon damage.
 */
@Mod.EventBusSubscriber(modid = "spirit_mediumship_spell")
public final class SummonDismissHandler {
    /**
     * Holds only static event handlers, so it is never instantiated.
     */
    private SummonDismissHandler() {
    }

    @SubscribeEvent
    public static void onStaffLeftClickSummon(AttackEntityEvent event) {
        if (!SummonConfig.OWNER_HIT_DISMISS.get()) {
            return;
        }

        Player player = event.getEntity();
        if (player.level().isClientSide) {
            return;
        }

        // Either crouching or holding the shift key counts as sneaking here.
        if (!player.isCrouching() && !player.isShiftKeyDown()) {
            return;
        }

        ItemStack stack = player.getMainHandItem();
        if (!(stack.getItem() instanceof CastingItem)) {
            return;
        }

        Entity target = event.getTarget();
        if (!(target instanceof IMagicSummon summon)) {
            return;
        }

        // A summon counts as the player's own when its summoner is this exact player object, or
        // when SummonTargetProtection.sameOwnerChain accepts the player and target.
        boolean ownedByPlayer = summon.getSummoner() == player
                || SummonTargetProtection.sameOwnerChain(player, target);
        if (!ownedByPlayer) {
            return;
        }

        event.setCanceled(true);
        summon.onUnSummon();
        // If onUnSummon leaves the entity in the world, it is discarded directly, so a passing hit
        // ends with the summon removed.
        if (!target.isRemoved()) {
            target.remove(Entity.RemovalReason.DISCARDED);
        }
    }

    @SubscribeEvent
    public static void onCastingItemTooltip(ItemTooltipEvent event) {
        // Turning off either flag hides the line; the tooltip flag alone does not show it when
        // dismissing is disabled.
        if (!SummonConfig.OWNER_HIT_DISMISS_TOOLTIP.get() || !SummonConfig.OWNER_HIT_DISMISS.get()) {
            return;
        }
        ItemStack stack = event.getItemStack();
        if (!(stack.getItem() instanceof CastingItem)) {
            return;
        }
        event.getToolTip().add(Component.translatable("tooltip.spirit_mediumship_spell.staff_dismiss_summon").withStyle(ChatFormatting.GREEN));
    }
}
