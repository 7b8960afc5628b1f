// Stand-in for Forge's InputEvent: the client's key and mouse input.
package net.minecraftforge.client.event;

import net.minecraft.world.InteractionHand;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
    /** The attack, use or pick-block key was pressed, once per hand; cancelling it stops the action. */
    @Cancelable
    public static class InteractionKeyMappingTriggered extends InputEvent {
        private final boolean useItem;
        private final InteractionHand hand;
        private boolean swingHand = true;

        public InteractionKeyMappingTriggered(boolean useItem, InteractionHand hand) {
            this.useItem = useItem;
            this.hand = hand;
        }

        /** Whether the pressed key is the use key. */
        public boolean isUseItem() { return useItem; }

        public InteractionHand getHand() { return hand; }

        /** Whether the hand swings when the action is cancelled. */
        public void setSwingHand(boolean value) { swingHand = value; }
    }
}
