/*
 * Mod entry point. The constructor wires configuration, registries, optional integrations and
 * event handlers onto the mod event bus and Forge's global bus, and prefix builds namespaced
 * resource locations. Create and Farmer's Delight content is registered only when those mods are
 * detected. Client render setup runs only on the client distribution.
 */
package com.zaldator.universal_spell;

import com.zaldator.universal_spell.compat.create.CreateCompatDetector;
import com.zaldator.universal_spell.compat.create.USCreateCompat;
import com.zaldator.universal_spell.event.FluidCollisionEvent;
import com.zaldator.universal_spell.event.ThunderSlamHandler;
import com.zaldator.universal_spell.event.TreasureGlowCleanup;
import com.zaldator.universal_spell.registries.USMobEffectRegistry;
import com.zaldator.universal_spell.registries.USSpellRegistry;
import com.mojang.logging.LogUtils;

import java.util.Locale;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod("universal_spell")
public class UniversalSpell {
    public static final String MODID = "universal_spell";
    public static final Logger LOGGER = LogUtils.getLogger();

    public UniversalSpell() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        // The spec is already complete at this point, because USConfig's static initializer builds
        // it before register can be called.
        USConfig.register();

        USMobEffectRegistry.MOB_EFFECTS.register(modBus);

        // Keeps USCreateCompat.register from running at all when Create is not available, so none
        // of its Create-based content is registered.
        if (CreateCompatDetector.isAvailable()) {
            USCreateCompat.register(modBus);
        }

        // The arcane cooking pot and stove extend Farmer's Delight classes.
        if (net.minecraftforge.fml.ModList.get().isLoaded("farmersdelight")) {
            com.zaldator.universal_spell.compat.farmersdelight.USFarmersDelightCompat.register(modBus);
        }

        USSpellRegistry.SPELLS.register(modBus);
        com.zaldator.universal_spell.registries.USMenuRegistry.register(modBus);
        com.zaldator.universal_spell.registries.USEntityRegistry.register(modBus);
        com.zaldator.universal_spell.registries.USItemRegistry.STAFF_ITEMS.register(modBus);
        com.zaldator.universal_spell.common.items.StaffNetwork.register();
        // These setup classes are reached only on the client distribution, so a dedicated server
        // never calls their register methods.
        if (net.minecraftforge.fml.loading.FMLEnvironment.dist == net.minecraftforge.api.distmarker.Dist.CLIENT) {
            com.zaldator.universal_spell.client.SpecialSpellStaffClientSetup.register(modBus);
            com.zaldator.universal_spell.client.DemolitionHammerClientSetup.register(modBus);
        }

        // Registering a class, not an instance, binds only its static subscriber methods, and
        // binds them on the game event bus rather than the mod bus.
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.register(FluidCollisionEvent.class);
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.register(ThunderSlamHandler.class);
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.register(TreasureGlowCleanup.class);
    }

    /**
     * The key is lower-cased with the root locale before it is paired with the mod id. For
     * example, prefix("Fire_Bolt") gives universal_spell:fire_bolt. A null key throws.
     */
    public static ResourceLocation prefix(String key) {
        return new ResourceLocation(MODID, key.toLowerCase(Locale.ROOT));
    }
}
