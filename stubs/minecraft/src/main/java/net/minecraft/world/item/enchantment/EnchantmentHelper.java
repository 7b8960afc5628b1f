// Stand-in for Minecraft's EnchantmentHelper: reads and writes the enchantment lists of stacks.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class EnchantmentHelper {
    /** getItemEnchantmentLevel(enchantment, stack) */
    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        if (stack.m_41619_()) return 0;
        ResourceLocation id = BuiltInRegistries.f_256876_.m_7981_(enchantment);
        ListTag list = stack.m_41785_();
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            ResourceLocation entryId = ResourceLocation.m_135820_(entry.m_128461_("id"));
            if (entryId != null && entryId.equals(id)) return Math.max(0, Math.min(255, entry.m_128451_("lvl")));
        }
        return 0;
    }

    /** getEnchantments(stack): a book's StoredEnchantments, otherwise the stack's Enchantments. */
    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
        ListTag list = stack.m_150930_(Items.f_42690_)
                ? (stack.m_41783_() == null ? new ListTag() : stack.m_41783_().m_128437_("StoredEnchantments", 10))
                : stack.m_41785_();
        Map<Enchantment, Integer> map = new LinkedHashMap<>();
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            ResourceLocation id = ResourceLocation.m_135820_(entry.m_128461_("id"));
            Enchantment enchantment = id == null ? null : BuiltInRegistries.f_256876_.m_7745_(id);
            if (enchantment != null) map.put(enchantment, entry.m_128451_("lvl"));
        }
        return map;
    }

    /** getDamageBonus(stack, mobType): sharpness adds 0.5 per level over the first, plus one. */
    public static float m_44833_(ItemStack stack, net.minecraft.world.entity.MobType mobType) {
        // The mob type is ignored and only sharpness counts, whereas Minecraft sums every
        // enchantment's bonus for it; level 3 gives 1 + 2 × 0.5 = 2.
        int sharpness = m_44843_(Enchantments.f_44977_, stack);
        return sharpness > 0 ? 1.0F + Math.max(0, sharpness - 1) * 0.5F : 0.0F;
    }
}
