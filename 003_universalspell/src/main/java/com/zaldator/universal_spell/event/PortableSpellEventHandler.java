package com.zaldator.universal_spell.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PortableSpellEventHandler {

    // Handle Brewing Stand Open to Transfer Buffer
    @SubscribeEvent
    public static void onContainerOpen(net.minecraftforge.event.entity.player.PlayerContainerEvent.Open event) {
        Player player = event.getEntity();
        // Server only, because the buffer in persistent data is consumed here.
        if (player.m_9236_().f_46443_)
            return;

        // Brewing Stand Check
        if (event.getContainer() instanceof net.minecraft.world.inventory.BrewingStandMenu) {
            // Check buffer
            int fuel = player.getPersistentData().m_128451_("us_brew_fuel");
            if (fuel > 0) {
                // Removed before applying so the buffered fuel is used once; a value of zero or
                // less leaves the stand untouched.
                player.getPersistentData().m_128473_("us_brew_fuel");
                // Set data slot 1 (fuel) to the buffered amount
                // BrewingStandMenu data slot 1 is fuel.
                event.getContainer().m_7511_(1, fuel);
            }
        }
    }

}
