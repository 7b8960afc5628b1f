/*
 * Declares the mod's blocks in two deferred registers under the universal_spell namespace. BLOCKS
 * holds the arcane motor and is attached by register; FD_BLOCKS holds the cooking pot and stove
 * and is attached separately. Each block is built by its supplier only when the register fires.
 * USBlockEntityRegistry and USItemRegistry then read the blocks back through these
 * RegistryObjects.
 */
package com.zaldator.universal_spell.registries;

import com.zaldator.universal_spell.common.blocks.ArcaneCookingPotBlock;
import com.zaldator.universal_spell.common.blocks.ArcaneMotorBlock;
import com.zaldator.universal_spell.common.blocks.ArcaneStoveBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class USBlockRegistry {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "universal_spell");

    /**
     * Attaches BLOCKS only; the cooking pot and stove appear only if FD_BLOCKS is attached as
     * well.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }

    /**
     * m_60913_ takes hardness then blast resistance, so the motor has hardness 3.0 and resistance
     * 6.0.
     */
    public static final RegistryObject<ArcaneMotorBlock> ARCANE_MOTOR = BLOCKS.register("arcane_motor", () -> new ArcaneMotorBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283869_).m_60913_(3.0F, 6.0F).m_280606_()));

    /** Attached by USFarmersDelightCompat, only with Farmer's Delight (with or without Create). */
    public static final DeferredRegister<Block> FD_BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "universal_spell");
    /**
     * With hardness 0.5, the pot is much quicker to break than the stove at 3.5 or the motor at
     * 3.0; all three share resistance 6.0.
     */
    public static final RegistryObject<ArcaneCookingPotBlock> ARCANE_COOKING_POT = FD_BLOCKS.register("arcane_cooking_pot", () -> new ArcaneCookingPotBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283869_).m_60913_(0.5F, 6.0F)));
    public static final RegistryObject<ArcaneStoveBlock> ARCANE_STOVE = FD_BLOCKS.register("arcane_stove", () -> new ArcaneStoveBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283869_).m_60913_(3.5F, 6.0F)));
}
