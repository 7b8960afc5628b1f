package com.zaldator.universal_spell.common.blocks;

import com.zaldator.universal_spell.registries.USBlockEntityRegistry;
import com.zaldator.universal_spell.registries.USBlockRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The heat under an arcane cooking pot. Its block entity belongs to the player who placed it and
 * draws that player's mana while the pair stands.
 */
public class ArcaneStoveBlock extends BaseEntityBlock {
    public ArcaneStoveBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new ArcaneStoveBlockEntity(pos, state);
    }

    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // tick() itself returns early on the client.
        return type == USBlockEntityRegistry.ARCANE_STOVE.get()
                ? (lvl, pos, st, be) -> ((ArcaneStoveBlockEntity) be).tick()
                : null;
    }

    /** The placing player becomes the owner whose mana the stove draws; the pot stands on it at once if the space above is empty, facing that player. */
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        if (!level.f_46443_ && placer instanceof Player && level.m_7702_(pos) instanceof ArcaneStoveBlockEntity stove) {
            stove.setOwner(placer.m_20148_());
            if (level.m_8055_(pos.m_7494_()).m_60795_())
                level.m_46597_(pos.m_7494_(), USBlockRegistry.ARCANE_COOKING_POT.get().m_49966_()
                        .m_61124_(ArcaneCookingPotBlock.FACING, Direction.m_122364_(placer.m_146908_()).m_122424_()));
        }
    }
}
