// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    private final int maxStackSize;
    private final int maxDamage;
    private final Rarity rarity;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.rarity = properties.rarity;
    }

    /** use(level, player, hand) */
    public net.minecraft.world.InteractionResultHolder<ItemStack> m_7203_(net.minecraft.world.level.Level level,
            net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand) {
        return net.minecraft.world.InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    /** inventoryTick(stack, level, entity, slot, selected) */
    public void m_6883_(ItemStack stack, net.minecraft.world.level.Level level, net.minecraft.world.entity.Entity entity, int slot, boolean selected) {}

    /** appendHoverText(stack, level, tooltip, flag) */
    public void m_7373_(ItemStack stack, net.minecraft.world.level.Level level, java.util.List<net.minecraft.network.chat.Component> tooltip,
            TooltipFlag flag) {}

    /** interactLivingEntity(stack, player, target, hand): a right click on a living entity with this item, if the entity itself did nothing. */
    public net.minecraft.world.InteractionResult m_6880_(ItemStack stack, net.minecraft.world.entity.player.Player player,
            net.minecraft.world.entity.LivingEntity target, net.minecraft.world.InteractionHand hand) {
        return net.minecraft.world.InteractionResult.PASS;
    }

    /** Forge: a left click on an entity with this item; true when the item took it (the attack does not happen). */
    public boolean onLeftClickEntity(ItemStack stack, net.minecraft.world.entity.player.Player player, net.minecraft.world.entity.Entity entity) {
        return false;
    }

    @Override
    public Item m_5456_() { return this; }

    /** getDefaultInstance(): the stack the creative tab and /give hand out. */
    public ItemStack m_7968_() { return new ItemStack(this); }

    /** getMaxStackSize() */
    public int m_41459_() { return maxStackSize; }

    /** getMaxDamage() */
    public int m_41462_() { return maxDamage; }

    /** getDescriptionId() */
    public String m_5524_() {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(this);
        return id == null ? "item.unregistered" : "item." + id.m_135827_() + "." + id.m_135815_();
    }

    @Override
    public String toString() {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(this);
        return id == null ? super.toString() : id.toString();
    }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        Rarity rarity = Rarity.COMMON;

        /** rarity(rarity) */
        public Properties m_41497_(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        /** stacksTo(size) */
        public Properties m_41487_(int size) {
            maxStackSize = size;
            return this;
        }

        boolean fireResistant;

        /** fireResistant() */
        public Properties m_41486_() {
            fireResistant = true;
            return this;
        }

        /** durability(damage) */
        public Properties m_41503_(int damage) {
            maxDamage = damage;
            maxStackSize = 1;
            return this;
        }
    }
}
