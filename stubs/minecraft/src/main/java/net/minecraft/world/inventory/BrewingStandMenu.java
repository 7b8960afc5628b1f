// Stand-in for Minecraft's BrewingStandMenu: the stand's five slots and its two data values (brew time, fuel).
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class BrewingStandMenu extends AbstractContainerMenu {
    private final Container brewingStand;
    private final ContainerData brewingStandData;

    public BrewingStandMenu(int containerId, Inventory inventory, Container brewingStand, ContainerData data) {
        super(null, containerId);
        this.brewingStand = brewingStand;
        this.brewingStandData = data;
        // Plain slots take any item, and no player inventory slots follow, unlike Minecraft's
        // menu.
        for (int i = 0; i < 5; i++) m_38897_(new Slot(brewingStand, i, 0, 0));
        m_38884_(data);
    }

    /** getFuel() */
    public int m_39102_() { return brewingStandData.m_6413_(1); }

    /** getBrewingTicks() */
    public int m_39103_() { return brewingStandData.m_6413_(0); }

    @Override
    public boolean m_6875_(Player player) { return brewingStand.m_6542_(player); }
}
