// Stand-in for Flywheel's SimpleBlockEntityVisualizer: the visual made for each block entity of a type.
package dev.engine_room.flywheel.lib.visualization;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class SimpleBlockEntityVisualizer<T extends BlockEntity> {
    @FunctionalInterface
    public interface Factory<T extends BlockEntity> {
        Object create(T blockEntity);
    }

    /** The visualizers applied, by type. */
    public static final Map<BlockEntityType<?>, SimpleBlockEntityVisualizer<?>> APPLIED = new LinkedHashMap<>();

    private final Factory<T> factory;
    private final Predicate<T> skipVanillaRender;

    private SimpleBlockEntityVisualizer(Factory<T> factory, Predicate<T> skipVanillaRender) {
        this.factory = factory;
        this.skipVanillaRender = skipVanillaRender;
    }

    public static <T extends BlockEntity> Builder<T> builder(BlockEntityType<T> type) { return new Builder<>(type); }

    public boolean skipVanillaRender(T blockEntity) { return skipVanillaRender.test(blockEntity); }

    public static class Builder<T extends BlockEntity> {
        private final BlockEntityType<T> type;
        private Factory<T> factory;
        /**
         * Defaults to false; Flywheel's builder defaults to skipping vanilla rendering.
         */
        private Predicate<T> skip = be -> false;

        Builder(BlockEntityType<T> type) {
            this.type = type;
        }

        public Builder<T> factory(Factory<T> factory) {
            this.factory = factory;
            return this;
        }

        public Builder<T> skipVanillaRender(Predicate<T> skip) {
            this.skip = skip;
            return this;
        }

        /**
         * Accepts a null factory and only fills APPLIED; Flywheel's apply rejects a null factory
         * and registers the visualizer.
         */
        public SimpleBlockEntityVisualizer<T> apply() {
            SimpleBlockEntityVisualizer<T> v = new SimpleBlockEntityVisualizer<>(factory, skip);
            APPLIED.put(type, v);
            return v;
        }
    }
}
