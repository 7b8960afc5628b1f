// Stand-in for Minecraft's Items: the vanilla items the mods and the host name.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public class Items {
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    /**
     * A plain Item here, not the game's EnchantedBookItem, so a book with only StoredEnchantments
     * does not glint.
     */
    public static final Item f_42690_ = register("enchanted_book", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42517_ = register("book", new Item(new Item.Properties()));
    /**
     * Tools, weapons and armour here are plain Items with only durability; the game's are
     * SwordItem, ArmorItem, AxeItem and the like, with attack, defence and use behaviour.
     */
    public static final Item f_42383_ = register("iron_sword", new Item(new Item.Properties().m_41503_(250)));
    public static final Item f_42468_ = register("iron_helmet", new Item(new Item.Properties().m_41503_(165)));
    public static final Item f_42407_ = register("leather_helmet", new Item(new Item.Properties().m_41503_(55)));
    public static final Item f_42408_ = register("leather_chestplate", new Item(new Item.Properties().m_41503_(80)));
    public static final Item f_42462_ = register("leather_leggings", new Item(new Item.Properties().m_41503_(75)));
    public static final Item f_42463_ = register("leather_boots", new Item(new Item.Properties().m_41503_(65)));
    public static final Item f_42469_ = register("iron_chestplate", new Item(new Item.Properties().m_41503_(240)));
    public static final Item f_42470_ = register("iron_leggings", new Item(new Item.Properties().m_41503_(225)));
    public static final Item f_42471_ = register("iron_boots", new Item(new Item.Properties().m_41503_(195)));
    public static final Item f_42472_ = register("diamond_helmet", new Item(new Item.Properties().m_41503_(363)));
    public static final Item f_42473_ = register("diamond_chestplate", new Item(new Item.Properties().m_41503_(528)));
    public static final Item f_42474_ = register("diamond_leggings", new Item(new Item.Properties().m_41503_(495)));
    public static final Item f_42475_ = register("diamond_boots", new Item(new Item.Properties().m_41503_(429)));
    /**
     * Unlike the game's netherite items, these and the ingot are not fire resistant.
     */
    public static final Item f_42480_ = register("netherite_helmet", new Item(new Item.Properties().m_41503_(407)));
    public static final Item f_42481_ = register("netherite_chestplate", new Item(new Item.Properties().m_41503_(592)));
    public static final Item f_42482_ = register("netherite_leggings", new Item(new Item.Properties().m_41503_(555)));
    public static final Item f_42483_ = register("netherite_boots", new Item(new Item.Properties().m_41503_(481)));
    public static final Item f_42386_ = register("iron_axe", new Item(new Item.Properties().m_41503_(250)));
    public static final Item f_42388_ = register("diamond_sword", new Item(new Item.Properties().m_41503_(1561)));
    public static final Item f_42391_ = register("diamond_axe", new Item(new Item.Properties().m_41503_(1561)));
    public static final Item f_42393_ = register("netherite_sword", new Item(new Item.Properties().m_41503_(2031)));
    public static final Item f_42396_ = register("netherite_axe", new Item(new Item.Properties().m_41503_(2031)));
    public static final Item f_42425_ = register("stone_sword", new Item(new Item.Properties().m_41503_(131)));
    /**
     * The game's trident, crossbow, bow and arrow have their own item classes; these have none of
     * their throwing or shooting.
     */
    public static final Item f_42713_ = register("trident", new Item(new Item.Properties().m_41503_(250)));
    public static final Item f_42717_ = register("crossbow", new Item(new Item.Properties().m_41503_(465)));
    public static final Item f_42411_ = register("bow", new Item(new Item.Properties().m_41503_(384)));
    public static final Item f_42412_ = register("arrow", new Item(new Item.Properties()));
    public static final Item f_42499_ = register("bone_meal", new BoneMealItem(new Item.Properties()));
    /** BLAZE_ROD */
    public static final Item f_42585_ = register("blaze_rod", new Item(new Item.Properties()));
    /** BLAZE_POWDER */
    public static final Item f_42593_ = register("blaze_powder", new Item(new Item.Properties()));
    /** POTION: the water bottle by default */
    public static final Item f_42589_ = register("potion", new PotionItem(new Item.Properties().m_41487_(1)));
    public static final Item WHEAT = register("wheat", new Item(new Item.Properties()));
    public static final Item IRON_INGOT = register("iron_ingot", new Item(new Item.Properties()));
    public static final Item RAW_IRON = register("raw_iron", new Item(new Item.Properties()));
    public static final Item BEEF = register("beef", new Item(new Item.Properties()));
    public static final Item COOKED_BEEF = register("cooked_beef", new Item(new Item.Properties()));
    public static final Item GLASS = register("glass", new Item(new Item.Properties()));
    public static final Item SAND = register("sand", new Item(new Item.Properties()));
    public static final Item GRAVEL = register("gravel", new Item(new Item.Properties()));
    public static final Item FLINT = register("flint", new Item(new Item.Properties()));
    public static final Item POTATO = register("potato", new Item(new Item.Properties()));
    public static final Item POISONOUS_POTATO = register("poisonous_potato", new Item(new Item.Properties()));
    public static final Item BOWL = register("bowl", new Item(new Item.Properties()));
    public static final Item DIAMOND_PICKAXE = register("diamond_pickaxe", new Item(new Item.Properties().m_41503_(1561)));
    public static final Item NETHERITE_PICKAXE = register("netherite_pickaxe", new Item(new Item.Properties().m_41503_(2031)));
    public static final Item NETHERITE_INGOT = register("netherite_ingot", new Item(new Item.Properties()));
    public static final Item NETHERITE_UPGRADE_SMITHING_TEMPLATE = register("netherite_upgrade_smithing_template", new Item(new Item.Properties()));

    static {
        // The block items: a block's item is registered under the block's id unless it has its own name.
        net.minecraft.world.level.block.Blocks.f_50016_.hashCode();
        // Every registered block but the five named gets a BlockItem; the game registers each
        // block item by hand, and blocks such as lava or potted plants get none.
        for (net.minecraft.world.level.block.Block block : BuiltInRegistries.f_256975_) {
            net.minecraft.resources.ResourceLocation id = BuiltInRegistries.f_256975_.m_7981_(block);
            String name = switch (id.m_135815_()) {
                case "air", "water", "fire", "frosted_ice", "grass" -> null;
                case "wheat" -> "wheat_seeds";
                case "cocoa" -> "cocoa_beans";
                case "sweet_berry_bush" -> "sweet_berries";
                default -> id.m_135815_();
            };
            if (name != null) register(name, new BlockItem(block, new Item.Properties()));
        }
    }

    private static Item register(String id, Item item) {
        return Registry.m_122961_(BuiltInRegistries.f_257033_, id, item);
    }
}
