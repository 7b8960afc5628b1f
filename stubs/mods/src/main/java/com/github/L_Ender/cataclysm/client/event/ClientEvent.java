// Stand-in for Cataclysm's ClientEvent: before the HUD is drawn, a mounted player gets the mount's HUD.
package com.github.L_Ender.cataclysm.client.event;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

public class ClientEvent {
    /** Whether the mount's HUD replaces the player's own this frame. */
    public boolean mountHud;

    public void onPreRenderHUD() {
        Player player = Minecraft.m_91087_().f_91074_;
        mountHud = player != null && player.getVehicle() != null;
    }
}
