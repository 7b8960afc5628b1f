// Stand-in for Minecraft's PotionBrewing (with PotionUtils' "Potion" tag): the brewing mixes, cut to the one the jobs brew.
package net.minecraft.world.item.alchemy;

import java.util.Map;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class PotionBrewing {
    public static final String WATER = "minecraft:water";
    public static final String AWKWARD = "minecraft:awkward";

    /** The potion mixes: potion, then ingredient, to the brewed potion. */
    private static Map<String, Map<Item, String>> mixes() {
        return Map.of(WATER, Map.of(Blocks.NETHER_WART.m_5456_(), AWKWARD));
    }

    public static String potionOf(ItemStack stack) {
        return stack.m_41782_() ? stack.m_41783_().m_128461_("Potion") : "minecraft:empty";
    }

    public static ItemStack withPotion(ItemStack stack, String potion) {
        stack.m_41784_().m_128359_("Potion", potion);
        return stack;
    }

    public static boolean isIngredient(ItemStack ingredient) {
        return mixes().values().stream().anyMatch(m -> m.containsKey(ingredient.m_41720_()));
    }

    public static boolean hasMix(ItemStack potion, ItemStack ingredient) {
        return potion.m_150930_(Items.f_42589_) && mixes().getOrDefault(potionOf(potion), Map.of()).containsKey(ingredient.m_41720_());
    }

    /** mix(ingredient, potion): the brewed potion, or the potion unchanged when there is no mix. */
    public static ItemStack mix(ItemStack ingredient, ItemStack potion) {
        if (!hasMix(potion, ingredient)) return potion;
        return withPotion(new ItemStack(potion.m_41720_()), mixes().get(potionOf(potion)).get(ingredient.m_41720_()));
    }
}
