// Stand-in for Forge's RenderGuiOverlayEvent: the HUD of each frame is about to be drawn.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class RenderGuiOverlayEvent extends Event {
    /** Before the HUD is drawn; cancelling it leaves the HUD out. */
    @Cancelable
    public static class Pre extends RenderGuiOverlayEvent {
    }
}
