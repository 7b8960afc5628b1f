// Stand-in for Minecraft's LocalPlayer: the client's own player.
package net.minecraft.client.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    public LocalPlayer(Level level, String name) {
        super(level, name);
    }

    private net.minecraft.world.entity.Entity shownVehicle;

    /** The vehicle the server's player rides, as its set-passengers packet shows it to the client. */
    public void showVehicle(net.minecraft.world.entity.Entity vehicle) { shownVehicle = vehicle; }

    /** getVehicle(): what the server's player rides (the client's level shows the server's entities). */
    @Override
    public net.minecraft.world.entity.Entity m_20202_() { return shownVehicle; }
}
