// Stand-in for Minecraft's ContainerLevelAccess: the level and position a block menu belongs to.
package net.minecraft.world.inventory;

import java.util.Optional;
import java.util.function.BiFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

/**
 * Has no NULL access that skips its function, unlike Minecraft's ContainerLevelAccess.
 */
public interface ContainerLevelAccess {
    /** evaluate(function) */
    <T> Optional<T> m_39298_(BiFunction<Level, BlockPos, T> function);

    /** execute(action) */
    default void m_39292_(java.util.function.BiConsumer<Level, BlockPos> action) {
        m_39298_((level, pos) -> {
            action.accept(level, pos);
            return Optional.empty();
        });
    }

    /** create(level, pos) */
    static ContainerLevelAccess m_39289_(Level level, BlockPos pos) {
        return new ContainerLevelAccess() {
            @Override
            public <T> Optional<T> m_39298_(BiFunction<Level, BlockPos, T> function) {
                return Optional.ofNullable(function.apply(level, pos));
            }
        };
    }
}
