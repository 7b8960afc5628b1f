// Stand-in for Minecraft's LocalPlayer: the client's own player.
package net.minecraft.client.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    private Entity shownVehicle;

    public LocalPlayer(Level level, String name) {
        super(level, name);
    }

    /** getVehicle(): the vehicle the server has this player on. */
    @Override
    public Entity m_20202_() { return shownVehicle; }

    /** Takes in the vehicle the server sent. */
    public void showVehicle(Entity vehicle) { shownVehicle = vehicle; }
}
