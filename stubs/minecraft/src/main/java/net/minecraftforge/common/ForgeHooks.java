// Stand-in for Forge's ForgeHooks: the hooks a player's attack and a right click on an entity go through.
package net.minecraftforge.common;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class ForgeHooks {
    /** Whether the attack goes on: not when AttackEntityEvent is cancelled, nor when the held item takes the left click itself. */
    public static boolean onPlayerAttackTarget(Player player, Entity target) {
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(player, target))) return false;
        ItemStack stack = player.m_21205_();
        return stack.m_41619_() || !stack.m_41720_().onLeftClickEntity(stack, player, target);
    }

    /** The result of a cancelled EntityInteract event, or null when the interaction goes on. */
    public static InteractionResult onInteractEntity(Player player, Entity entity, InteractionHand hand) {
        PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(player, hand, entity);
        return MinecraftForge.EVENT_BUS.post(event) ? event.getCancellationResult() : null;
    }
}
