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
        // Reading one field per class runs its static initializer, which fills that registry;
        // unlike Minecraft's bootStrap, nothing is frozen or validated afterwards.
        net.minecraft.world.level.block.Blocks.f_50016_.hashCode();
        Items.f_42690_.hashCode();
        net.minecraft.world.level.block.entity.BlockEntityType.f_58918_.hashCode();
        net.minecraft.world.effect.MobEffects.f_19619_.hashCode();
        net.minecraft.world.entity.ai.attributes.Attributes.f_22276_.hashCode();
        net.minecraftforge.common.ForgeMod.BLOCK_REACH.getId();
        EntityType.f_20532_.hashCode();
        Enchantments.f_44977_.hashCode();
        net.minecraft.world.item.CreativeModeTabs.m_258007_().hashCode();
    }

    /** The vanilla attribute sets; the mods add theirs in EntityAttributeCreationEvent. */
    public static void createAttributes() {
        // Eight entity types only, where Minecraft's DefaultAttributes covers every vanilla living
        // entity type.
        DefaultAttributes.SUPPLIERS.put(EntityType.f_20532_, Player.m_36340_().m_22265_());
        DefaultAttributes.SUPPLIERS.put(EntityType.f_20524_, net.minecraft.world.entity.monster.AbstractSkeleton.m_32166_().m_22265_());
        DefaultAttributes.SUPPLIERS.put(EntityType.f_20501_, Zombie.m_34328_().m_22265_());
        DefaultAttributes.SUPPLIERS.put(EntityType.f_20562_, Zombie.m_34328_().m_22265_());
        DefaultAttributes.SUPPLIERS.put(EntityType.f_20521_, net.minecraft.world.entity.monster.Shulker.m_33477_().m_22265_());
        DefaultAttributes.SUPPLIERS.put(EntityType.f_20557_, net.minecraft.world.entity.animal.Cow.m_28307_().m_22265_());
        DefaultAttributes.SUPPLIERS.put(EntityType.f_217015_, net.minecraft.world.entity.monster.warden.Warden.m_219453_().m_22265_());
        DefaultAttributes.SUPPLIERS.put(EntityType.f_20496_, net.minecraft.world.entity.boss.wither.WitherBoss.m_31501_().m_22265_());
    }
}
