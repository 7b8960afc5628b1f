// Stand-in for Minecraft's Enchantments: the vanilla ones the host offers.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EquipmentSlot;

public class Enchantments {
    public static final Enchantment f_44977_ = register("sharpness", new Plain(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, 5));
    public static final Enchantment f_44986_ = register("unbreaking", new Plain(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.BREAKABLE, 3));
    public static final Enchantment f_44988_ = register("power", new Plain(Enchantment.Rarity.COMMON, EnchantmentCategory.BOW, 5));
    public static final Enchantment f_44965_ = register("protection", new Plain(Enchantment.Rarity.COMMON, EnchantmentCategory.ARMOR, 4));
    public static final Enchantment f_44956_ = register("impaling", new Plain(Enchantment.Rarity.RARE, EnchantmentCategory.TRIDENT, 5));
    public static final Enchantment f_44960_ = register("quick_charge", new Plain(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.CROSSBOW, 3));
    public static final Enchantment f_44961_ = register("piercing", new Plain(Enchantment.Rarity.COMMON, EnchantmentCategory.CROSSBOW, 4));

    /** A vanilla enchantment with only a level range. */
    private static final class Plain extends Enchantment {
        private final int max;

        Plain(Rarity rarity, EnchantmentCategory category, int max) {
            super(rarity, category, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
            this.max = max;
        }

        /**
         * Only the maximum level is overridden; the base stub ignores the category and accepts
         * every stack, so protection would go on a sword here, unlike in Minecraft.
         */
        @Override
        public int m_6586_() { return max; }
    }

    private static Enchantment register(String id, Enchantment enchantment) {
        return Registry.m_122961_(BuiltInRegistries.f_256876_, id, enchantment);
    }
}
