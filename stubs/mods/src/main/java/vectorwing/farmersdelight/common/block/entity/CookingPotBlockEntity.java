// Stand-in for Farmer's Delight's CookingPotBlockEntity: the pot (the project's arcane pot builds on it).
package vectorwing.farmersdelight.common.block.entity;

import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class CookingPotBlockEntity extends BlockEntity {
    public static final BlockEntityType<CookingPotBlockEntity> TYPE = new BlockEntityType<>(CookingPotBlockEntity::new, Set.of());

    public CookingPotBlockEntity(BlockPos pos, BlockState state) {
        super(TYPE, pos, state);
    }
}
