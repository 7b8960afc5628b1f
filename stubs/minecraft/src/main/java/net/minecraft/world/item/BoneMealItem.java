// Stand-in for Minecraft's BoneMealItem.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;

public class BoneMealItem extends Item {
    public BoneMealItem(Item.Properties properties) {
        super(properties);
    }

    /** Forge: uses one bone meal on the block; true when the block took it. */
    public static boolean applyBonemeal(ItemStack stack, Level level, BlockPos pos, Player player) {
        // Posts no BonemealEvent, unlike Forge.
        BlockState state = level.m_8055_(pos);
        if (!(state.m_60734_() instanceof BonemealableBlock plant) || !plant.m_7370_(level, pos, state, level.f_46443_)) return false;
        if (level instanceof ServerLevel server && plant.m_214167_(level, level.f_46441_, pos, state)) {
            plant.m_214148_(server, level.f_46441_, pos, state);
        }
        // Shrinks on clients too; the game shrinks only on a ServerLevel.
        stack.m_41774_(1);
        return true;
    }
}
