// Stand-in for Minecraft's BlockPlaceContext: who places a block, and where.
package net.minecraft.world.item.context;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;

public class BlockPlaceContext {
    private final Player player;

    public BlockPlaceContext(Player player) {
        this.player = player;
    }

    /** getHorizontalDirection(): the way the placer faces. */
    public Direction m_8125_() {
        return player == null ? Direction.NORTH : Direction.m_122364_(player.m_146908_());
    }
}
