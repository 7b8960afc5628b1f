// Stand-in for Minecraft's BlockEntityType: a factory for the blocks it is valid for.
package net.minecraft.world.level.block.entity;

import java.util.Set;
import com.mojang.datafixers.types.Type;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    public static final BlockEntityType<ChestBlockEntity> f_58918_ = register("chest", Builder.m_155273_(ChestBlockEntity::new, Blocks.CHEST));
    public static final BlockEntityType<BarrelBlockEntity> BARREL = register("barrel", Builder.m_155273_(BarrelBlockEntity::new, Blocks.BARREL));
    public static final BlockEntityType<FurnaceBlockEntity> FURNACE = register("furnace", Builder.m_155273_(FurnaceBlockEntity::new, Blocks.FURNACE));
    public static final BlockEntityType<BrewingStandBlockEntity> BREWING_STAND = register("brewing_stand", Builder.m_155273_(BrewingStandBlockEntity::new, Blocks.f_50255_));

    @FunctionalInterface
    public interface BlockEntitySupplier<T extends BlockEntity> {
        /** create(pos, state) */
        T m_155267_(BlockPos pos, BlockState state);
    }

    private final BlockEntitySupplier<? extends T> factory;
    /**
     * Minecraft's isValid checks states against this set; the stub stores the set without such a
     * check.
     */
    private final Set<Block> validBlocks;

    public BlockEntityType(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) {
        this.factory = factory;
        this.validBlocks = validBlocks;
    }

    private static <T extends BlockEntity> BlockEntityType<T> register(String id, Builder<T> builder) {
        return Registry.m_122961_(BuiltInRegistries.f_257049_, id, builder.m_58966_(null));
    }

    /** create(pos, state) */
    public T m_155264_(BlockPos pos, BlockState state) { return factory.m_155267_(pos, state); }

    public static final class Builder<T extends BlockEntity> {
        private final BlockEntitySupplier<? extends T> factory;
        private final Set<Block> validBlocks;

        private Builder(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) {
            this.factory = factory;
            this.validBlocks = validBlocks;
        }

        /** of(factory, validBlocks) */
        public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> factory, Block... validBlocks) {
            // Set.of throws on a repeated block, where Minecraft's builder copies the blocks into
            // a set that drops duplicates.
            return new Builder<>(factory, Set.of(validBlocks));
        }

        /** build(dataType) */
        public BlockEntityType<T> m_58966_(Type<?> dataType) {
            // The data type is dropped.
            return new BlockEntityType<>(factory, validBlocks);
        }
    }
}
