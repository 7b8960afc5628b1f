// Stand-in for Cataclysm's ClientEvent: before the HUD is drawn, a mounted player gets the mount's HUD.
package com.github.L_Ender.cataclysm.client.event;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class ClientEvent {
    /** Whether the mount's HUD replaces the player's own this frame. */
    public static boolean mountHud;

    @SubscribeEvent
    public void onPreRenderHUD(RenderGuiOverlayEvent.Pre event) {
        Player player = Minecraft.m_91087_().f_91074_;
        boolean mounted = player != null && player.getVehicle() != null;
        if (mounted != mountHud) System.out.println("[cataclysm] mount HUD " + (mounted ? "shown" : "hidden"));
        mountHud = mounted;
    }

    /** Cataclysm's client setup puts its client event handler on the game bus. */
    @Mod.EventBusSubscriber(modid = "cataclysm", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class Setup {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            MinecraftForge.EVENT_BUS.register(new ClientEvent());
        }
    }
}
