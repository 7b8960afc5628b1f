package com.zaldator.universal_spell.compat.farmersdelight;

import com.zaldator.universal_spell.client.ArcaneCookingPotClientSetup;
import com.zaldator.universal_spell.registries.USBlockEntityRegistry;
import com.zaldator.universal_spell.registries.USBlockRegistry;
import com.zaldator.universal_spell.registries.USItemRegistry;
import com.zaldator.universal_spell.registries.USMenuRegistry;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;

/**
 * The arcane cooking pot and stove build on Farmer's Delight classes, so their registers are
 * attached only from here, which the mod constructor calls with Farmer's Delight loaded.
 */
public class USFarmersDelightCompat {
    public static void register(IEventBus bus) {
        // Blocks first: the block entity and item suppliers read them.
        USBlockRegistry.FD_BLOCKS.register(bus);
        USBlockEntityRegistry.FD_BLOCK_ENTITY_TYPES.register(bus);
        USItemRegistry.FD_ITEMS.register(bus);
        USMenuRegistry.FD_MENUS.register(bus);

        DistExecutor.safeRunWhenOn(
            Dist.CLIENT,
            () -> (DistExecutor.SafeRunnable & java.io.Serializable) () -> ArcaneCookingPotClientSetup.register(bus));
    }
}
