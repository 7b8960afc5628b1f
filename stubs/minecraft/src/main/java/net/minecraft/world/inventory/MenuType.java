// Stand-in for Minecraft's MenuType: how a client builds a menu the server opened.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;

public class MenuType<T extends AbstractContainerMenu> {
    public interface MenuSupplier<T extends AbstractContainerMenu> {
        T create(int id, Inventory inventory);
    }

    private final MenuSupplier<T> constructor;

    public MenuType(MenuSupplier<T> constructor) {
        this.constructor = constructor;
    }

    /** create(id, inventory) */
    public T m_39985_(int id, Inventory inventory) { return constructor.create(id, inventory); }

    public MenuSupplier<T> supplier() { return constructor; }
}
