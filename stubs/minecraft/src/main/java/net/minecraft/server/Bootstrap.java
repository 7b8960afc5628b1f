// Stand-in for Minecraft's Bootstrap: fills the vanilla registries and attribute sets.
package net.minecraft.server;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;

public class Bootstrap {
    private static boolean done;

    public static synchronized void bootStrap() {
        if (done) return;
        done = true;
        Items.f_42690_.hashCode();
        EntityType.f_20532_.hashCode();
        Enchantments.f_44977_.hashCode();
    }

    /** The vanilla attribute sets; the mods add theirs in EntityAttributeCreationEvent. */
    public static void createAttributes() {
        DefaultAttributes.SUPPLIERS.put(EntityType.f_20532_, Player.m_36340_().m_22265_());
        DefaultAttributes.SUPPLIERS.put(EntityType.f_20501_, Zombie.m_34328_().m_22265_());
    }
}
