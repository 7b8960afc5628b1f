/*
 * Declares the mod's block entity types in two deferred registers. BLOCK_ENTITY_TYPES holds the
 * arcane motor and is attached through register; FD_BLOCK_ENTITY_TYPES holds the cooking pot and
 * stove. Each supplier builds its type from the block entity constructor plus the matching block
 * from USBlockRegistry. That block's own register must also be attached, or the supplier's get()
 * fails when the type is built.
 */
package com.zaldator.universal_spell.registries;

import com.zaldator.universal_spell.common.blocks.ArcaneCookingPotBlockEntity;
import com.zaldator.universal_spell.common.blocks.ArcaneMotorBlockEntity;
import com.zaldator.universal_spell.common.blocks.ArcaneStoveBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class USBlockEntityRegistry {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "universal_spell");

    /**
     * Attaches BLOCK_ENTITY_TYPES only; unless FD_BLOCK_ENTITY_TYPES is attached too, the cooking
     * pot and stove types are never registered.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITY_TYPES.register(eventBus);
    }

    /**
     * The type is valid for exactly one block, ARCANE_MOTOR, which is read when the supplier runs
     * during block entity registration, not when this field is initialized.
     */
    public static final RegistryObject<BlockEntityType<ArcaneMotorBlockEntity>> ARCANE_MOTOR = BLOCK_ENTITY_TYPES.register("arcane_motor", ()->BlockEntityType.Builder.m_155273_(ArcaneMotorBlockEntity::new,USBlockRegistry.ARCANE_MOTOR.get()).m_58966_(null));

    /** Attached by USFarmersDelightCompat together with USBlockRegistry.FD_BLOCKS, whose blocks these suppliers read. */
    public static final DeferredRegister<BlockEntityType<?>> FD_BLOCK_ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "universal_spell");
    /**
     * Same pattern as the motor, but these suppliers read blocks from FD_BLOCKS, so both FD
     * registers have to be attached together.
     */
    public static final RegistryObject<BlockEntityType<ArcaneCookingPotBlockEntity>> ARCANE_COOKING_POT = FD_BLOCK_ENTITY_TYPES.register("arcane_cooking_pot", ()->BlockEntityType.Builder.m_155273_(ArcaneCookingPotBlockEntity::new,USBlockRegistry.ARCANE_COOKING_POT.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<ArcaneStoveBlockEntity>> ARCANE_STOVE = FD_BLOCK_ENTITY_TYPES.register("arcane_stove", ()->BlockEntityType.Builder.m_155273_(ArcaneStoveBlockEntity::new,USBlockRegistry.ARCANE_STOVE.get()).m_58966_(null));
}
