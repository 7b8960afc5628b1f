// Stand-in for Lootr's LootrChestBlock: using it opens the chest for that player, who becomes an opener.
package noobanidus.mods.lootr.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import noobanidus.mods.lootr.block.entities.LootrChestBlockEntity;

public class LootrChestBlock extends ChestBlock {
    public LootrChestBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new LootrChestBlockEntity(pos, state); }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Use only records the player as an opener on the server and shows no menu; Lootr opens
        // each player's own loot.
        if (!level.f_46443_ && level.m_7702_(pos) instanceof LootrChestBlockEntity chest) chest.getOpeners().add(player.m_20148_());
        return InteractionResult.SUCCESS;
    }
}
