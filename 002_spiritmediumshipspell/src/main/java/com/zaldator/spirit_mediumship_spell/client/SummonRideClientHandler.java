/*
 * Turns a main-hand use-key press into a ride-mode cycle request while the player's m_20202_
 * entity is an IMagicSummon whose type is registered under this mod's namespace. It then sends
 * SMSNetwork.sendCycleRideMode and cancels the normal interaction. If any check fails, the handler
 * returns early and leaves the event untouched.
 */
package com.zaldator.spirit_mediumship_spell.client;

import com.zaldator.spirit_mediumship_spell.network.SMSNetwork;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "spirit_mediumship_spell", value = Dist.CLIENT)
public final class SummonRideClientHandler {

    private SummonRideClientHandler() {
    }

    @SubscribeEvent
    public static void onInteractionKey(InputEvent.InteractionKeyMappingTriggered event) {
        // Off-hand triggers and non-use presses pass through unchanged.
        if (!event.isUseItem() || event.getHand() != InteractionHand.MAIN_HAND) return;

        Player player = Minecraft.m_91087_().f_91074_;
        if (player == null) return;
        // Both hands must be empty
        if (!player.m_21205_().m_41619_() || !player.m_21206_().m_41619_()) return;

        Entity vehicle = player.m_20202_();
        if (!(vehicle instanceof IMagicSummon)) return;

        ResourceLocation id = BuiltInRegistries.f_256780_.m_7981_(vehicle.m_6095_());
        // Summons registered by other mods keep their normal interaction.
        if (id == null || !"spirit_mediumship_spell".equals(id.m_135827_())) return;

        SMSNetwork.sendCycleRideMode();

        event.setSwingHand(false);
        // Cancelling the event, with the swing disabled, keeps the click from also acting as a
        // normal use.
        event.setCanceled(true);
    }
}
