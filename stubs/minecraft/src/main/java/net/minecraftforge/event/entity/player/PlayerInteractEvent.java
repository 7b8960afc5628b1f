// Stand-in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;

public class PlayerInteractEvent extends PlayerEvent {
    private final InteractionHand hand;

    public PlayerInteractEvent(Player player, InteractionHand hand) {
        super(player);
        this.hand = hand;
    }

    public InteractionHand getHand() { return hand; }

    public net.minecraft.world.level.Level getLevel() { return getEntity().m_9236_(); }

    /** A left click on empty air, fired on the client. */
    public static class LeftClickEmpty extends PlayerInteractEvent {
        public LeftClickEmpty(Player player) { super(player, InteractionHand.MAIN_HAND); }
    }

    private net.minecraft.world.InteractionResult cancellationResult = net.minecraft.world.InteractionResult.PASS;

    /** setCancellationResult(result): what the interaction gives when the event is cancelled. */
    public void setCancellationResult(net.minecraft.world.InteractionResult result) { this.cancellationResult = result; }

    public net.minecraft.world.InteractionResult getCancellationResult() { return cancellationResult; }

    /** A right click on an entity; cancelling stops the interaction. */
    @net.minecraftforge.eventbus.api.Cancelable
    public static class EntityInteract extends PlayerInteractEvent {
        private final net.minecraft.world.entity.Entity target;

        public EntityInteract(Player player, InteractionHand hand, net.minecraft.world.entity.Entity target) {
            super(player, hand);
            this.target = target;
        }

        public net.minecraft.world.entity.Entity getTarget() { return target; }
    }

    /** A right click on a point of an entity, fired before EntityInteract. */
    @net.minecraftforge.eventbus.api.Cancelable
    public static class EntityInteractSpecific extends PlayerInteractEvent {
        private final net.minecraft.world.entity.Entity target;

        public EntityInteractSpecific(Player player, InteractionHand hand, net.minecraft.world.entity.Entity target) {
            super(player, hand);
            this.target = target;
        }

        public net.minecraft.world.entity.Entity getTarget() { return target; }
    }
}
