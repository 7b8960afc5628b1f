// Stand-in for Goetic Legacy's PhylacteryEvents: a right click with a phylactery in hand binds the mob to the player (its soul in the phylactery).
package com.qoocies.goeticlegacy.common.item.curios.phylactery;

import com.qoocies.goeticlegacy.GoeticLegacy;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "goeticlegacy")
public class PhylacteryEvents {
    /** The mob forgets its target, keeps the binder's UUID in goeticlegacy:phylactery_owner, and the phylactery keeps its type. */
    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        Player player = event.getEntity();
        ItemStack held = player.m_21120_(event.getHand());
        if (player.m_9236_().f_46443_ || held.m_41720_() != GoeticLegacy.PHYLACTERY.get() || !(event.getTarget() instanceof Mob mob)) return;
        mob.getPersistentData().m_128362_("goeticlegacy:phylactery_owner", player.m_20148_());
        mob.m_6710_(null);
        held.m_41784_().m_128359_("Contracted", BuiltInRegistries.f_256780_.m_7981_(mob.m_6095_()).toString());
        player.m_5661_(Component.m_237110_("info.goeticlegacy.phylactery.contracted", mob.m_5446_()), true);
        event.setCancellationResult(InteractionResult.SUCCESS);
        event.setCanceled(true);
    }
}
