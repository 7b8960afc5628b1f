/*
 * Defines the pot block: it stores a facing, returns a fixed box shape, creates
 * ArcaneCookingPotBlockEntity and hands its ticker to that entity's tick. On the server, a
 * right-click first offers the held item to the block entity and gives back any resulting stack;
 * if nothing results, it opens the pot's menu. Removing the block spills its inventory and
 * releases stored experience.
 */
package com.zaldator.universal_spell.common.blocks;

import com.zaldator.universal_spell.registries.USBlockEntityRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

/**
 * 奥术炖锅的容器方块：菜谱判断与烹饪流程沿用 Farmer's Delight，
 * 这里负责朝向、碰撞形状、交互与方块实体的创建。
 */
public class ArcaneCookingPotBlock extends BaseEntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Centred box 12 pixels wide and deep and 10 tall, in sixteenths of a block, returned for
     * every state and position.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(2.0, 0.0, 2.0, 14.0, 10.0, 14.0);

    public ArcaneCookingPotBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state faces north until placement picks a direction.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        /* 锅口朝向放置的玩家。 */
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new ArcaneCookingPotBlockEntity(pos, state);
    }

    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // Only the pot's own registered type gets a ticker. The ticker is returned for either
        // side, and tick() itself returns early on the client.
        return type == USBlockEntityRegistry.ARCANE_COOKING_POT.get()
                ? (lvl, pos, st, be) -> ((ArcaneCookingPotBlockEntity) be).tick()
                : null;
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The client only reports success; inventory and menu work happens on the server, where
        // the ServerPlayer cast below holds.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }
        if (level.m_7702_(pos) instanceof ArcaneCookingPotBlockEntity be) {
            ItemStack held = player.m_21120_(hand);
            ItemStack result = be.useHeldItemOnMeal(held);
            // Identity check against the empty-stack constant. Any other returned stack means the
            // held item was used, so the result goes to the inventory or, if it does not fit, is
            // dropped at the player.
            if (result != ItemStack.f_41583_) {
                if (!player.m_150109_().m_36054_(result)) {
                    player.m_36176_(result, false);
                }
            } else {
                // Reached only when the held item produced nothing, so a plain click opens the
                // GUI.
                NetworkHooks.openScreen((ServerPlayer) player, be, pos);
            }
        }
        // Success is returned even when no pot block entity is found, so the click is always
        // consumed.
        return InteractionResult.SUCCESS;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Runs only when the block itself changes; a new state of the same block keeps the
        // contents.
        if (!state.m_60713_(newState.m_60734_())) {
            if (level.m_7702_(pos) instanceof ArcaneCookingPotBlockEntity be) {
                // Done before super, while the block entity can still be read here.
                Containers.m_19010_(level, pos, be.getDroppableInventory());
                // Experience from used recipes is released at the centre of the block.
                be.getUsedRecipesAndPopExperience(level, Vec3.m_82512_(pos));
                level.m_46717_(pos, this);
            }
            super.m_6810_(state, level, pos, newState, isMoving);
        }
    }
}
