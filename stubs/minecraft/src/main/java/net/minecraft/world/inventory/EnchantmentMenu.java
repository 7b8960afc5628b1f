// Stand-in for Minecraft's EnchantmentMenu: a button enchants the player's held item with an
// enchantment the table may offer (not treasure, discoverable, allowed at the table), at a random level.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

public class EnchantmentMenu extends AbstractContainerMenu {
    public EnchantmentMenu(int containerId) {
        super(null, containerId);
    }

    @Override
    public boolean m_6366_(Player player, int id) {
        ItemStack stack = player.m_21205_();
        if (stack.m_41619_() || stack.m_41793_() || id < 0 || id > 2) return false;
        List<Enchantment> offered = new ArrayList<>();
        for (Enchantment e : BuiltInRegistries.f_256876_) {
            if (!e.m_6591_() && e.m_6594_() && e.canApplyAtEnchantingTable(stack)) offered.add(e);
        }
        if (offered.isEmpty()) return false;
        Enchantment chosen = offered.get(player.m_217043_().m_188503_(offered.size()));
        stack.m_41663_(chosen, Math.min(chosen.m_6586_(), 1 + id + player.m_217043_().m_188503_(chosen.m_6586_())));
        return true;
    }

    @Override
    public boolean m_6875_(Player player) { return true; }
}
