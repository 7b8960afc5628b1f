// Stand-in for Minecraft's Block: states, shape, drops and what happens when it is used or removed.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour implements ItemLike {
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;
    /** The block's loot table, as the stand-in keeps it: the drops of a state. */
    private Function<BlockState, List<ItemStack>> loot;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        this.f_49792_ = builder.create();
        this.defaultState = f_49792_.m_61090_();
    }

    /** createBlockStateDefinition(builder) */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}

    /** registerDefaultState(state) */
    protected final void m_49959_(BlockState state) { this.defaultState = state; }

    /** defaultBlockState() */
    public final BlockState m_49966_() { return defaultState; }

    /** box(x1, y1, z1, x2, y2, z2) in pixels */
    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(new AABB(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16));
    }

    /** getShape(state, level, pos, context) */
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return new VoxelShape(new AABB(0, 0, 0, 1, 1, 1));
    }

    /** getRenderShape(state) */
    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }

    /** getStateForPlacement(context) */
    public BlockState m_5573_(BlockPlaceContext context) { return m_49966_(); }

    /** setPlacedBy(level, pos, state, placer, stack): after a player or mob placed the block. */
    public void m_6402_(Level level, BlockPos pos, BlockState state, net.minecraft.world.entity.LivingEntity placer, ItemStack stack) {}

    /** use(state, level, pos, player, hand, hit) */
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    /** onRemove(state, level, pos, newState, isMoving): the block entity goes with the block. */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (state.m_60734_() != newState.m_60734_()) level.m_46747_(pos);
    }

    /** tick(state, level, pos, random): a scheduled tick came due. */
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}

    /** asItem() */
    @Override
    public Item m_5456_() {
        Item item = BlockItem.f_41373_.get(this);
        return item == null ? Items.f_41852_ : item;
    }

    /** getDrops(state, level, pos, blockEntity): what the block's loot table gives. */
    public static List<ItemStack> m_49869_(BlockState state, ServerLevel level, BlockPos pos, BlockEntity blockEntity) {
        Block block = state.m_60734_();
        if (block.loot != null) return new ArrayList<>(block.loot.apply(state));
        List<ItemStack> drops = new ArrayList<>();
        if (block.m_5456_() != Items.f_41852_) drops.add(new ItemStack(block));
        return drops;
    }

    /** popResource(level, pos, stack): drops a stack at the block's centre. */
    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        if (level.f_46443_ || stack.m_41619_()) return;
        level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack));
    }

    /** Sets the loot table of this block. */
    public Block loot(Function<BlockState, List<ItemStack>> table) {
        this.loot = table;
        return this;
    }

    public boolean isAir() { return f_60439_.air; }

    public boolean isLiquid() { return f_60439_.liquid; }

    /** Whether entities stand on it (the stand-in's whole collision). */
    public boolean hasCollision() { return f_60439_.hasCollision; }

    public float destroyTime() { return f_60439_.destroyTime; }

    @Override
    public String toString() {
        ResourceLocation id = BuiltInRegistries.f_256975_.m_7981_(this);
        return id == null ? super.toString() : "Block{" + id + "}";
    }
}
