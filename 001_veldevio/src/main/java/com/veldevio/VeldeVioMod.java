/*
 * Registers the mod's enchantments with Forge through one deferred register, loads the common
 * config and, only when the tacz mod is present, subscribes the gun event handlers on the game
 * bus. The static RegistryObject fields are set while the class initializes, and each one queues
 * an entry on ENCHANTMENTS. The constructor then attaches that register to the mod event bus, and
 * Forge runs the queued suppliers in its registry event. Entries with no class of their own go
 * through plain, which gives them the shared base enchantment with only a category and slots.
 */
package com.veldevio;

import com.mojang.logging.LogUtils;
import com.veldevio.compat.tacz.TaczEventHandler;
import com.veldevio.config.VeldeVioConfig;
import com.veldevio.enchantment.AbundantMunitionsEnchantment;
import com.veldevio.enchantment.HeavyCaliberEnchantment;
import com.veldevio.enchantment.PrimaryCrosshairEnchantment;
import com.veldevio.enchantment.PrimedChamberEnchantment;
import com.veldevio.enchantment.PrimedFastHandsEnchantment;
import com.veldevio.enchantment.PrimedMagazineWarpEnchantment;
import com.veldevio.enchantment.PrimedShredEnchantment;
import com.veldevio.enchantment.SemiRifleCannonadeEnchantment;
import com.veldevio.enchantment.SerrationEnchantment;
import com.veldevio.enchantment.SpectralSerrationEnchantment;
import com.veldevio.enchantment.SpeedTriggerEnchantment;
import com.veldevio.enchantment.VeldeVioUnobtainableEnchantment;
import com.veldevio.enchantment.VigilanteFervorEnchantment;
import com.veldevio.enchantment.VileAccelerationEnchantment;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.slf4j.Logger;

/**
 * Forge builds this class once at mod loading because of this annotation. Its id is MODID, the
 * same namespace the deferred register puts before each name, so serration is registered as
 * veldevio:serration.
 */
@Mod(VeldeVioMod.MODID)
public class VeldeVioMod {
    public static final String MODID = "veldevio";
    /**
     * Shared logger; the shoot mixin writes its primed chamber debug line through it.
     */
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Entries must be queued before the constructor hands this register to the mod bus. Declaring
     * them all as static fields guarantees that, because static initializers finish before the
     * constructor body runs.
     */
    public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, MODID);

    /**
     * Slot sets passed to plain: weapon and bow entries count in either hand, and armor entries
     * count in the four armor slots.
     */
    private static final EquipmentSlot[] HANDS = {EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND};
    private static final EquipmentSlot[] ARMOR = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};

    // Enchantments that have no class of their own: registered and given as books, with no effect here.
    public static final RegistryObject<Enchantment> SHADOW_BLADE = plain("shadow_blade", EnchantmentCategory.WEAPON, HANDS);
    public static final RegistryObject<Enchantment> MULTI_STRIKE = plain("multi_strike", EnchantmentCategory.WEAPON, HANDS);
    /**
     * BOW entries take vanilla's BOW category, so they only apply to what that category accepts,
     * though their slots are still both hands.
     */
    public static final RegistryObject<Enchantment> MULTI_SHOT = plain("multi_shot", EnchantmentCategory.BOW, HANDS);
    public static final RegistryObject<Enchantment> SPLIT_FLIGHT = plain("split_flight", EnchantmentCategory.BOW, HANDS);
    public static final RegistryObject<Enchantment> TRUTH_WHISPER = plain("truth_whisper", EnchantmentCategory.BOW, HANDS);
    public static final RegistryObject<Enchantment> SWORD_WIND_PRIME = plain("sword_wind_prime", EnchantmentCategory.WEAPON, HANDS);
    public static final RegistryObject<Enchantment> THUNDER_FIRE_PRIME = plain("thunder_fire_prime", EnchantmentCategory.WEAPON, HANDS);
    public static final RegistryObject<Enchantment> FLAME_STORM_PRIME = plain("flame_storm_prime", EnchantmentCategory.WEAPON, HANDS);
    public static final RegistryObject<Enchantment> RUSH = plain("rush", EnchantmentCategory.WEAPON, HANDS);
    public static final RegistryObject<Enchantment> LETHAL_STRIKE = plain("lethal_strike", EnchantmentCategory.WEAPON, HANDS);
    public static final RegistryObject<Enchantment> CRESCENDO = plain("crescendo", EnchantmentCategory.WEAPON, HANDS);
    public static final RegistryObject<Enchantment> WEAKNESS_SENSE = plain("weakness_sense", EnchantmentCategory.WEAPON, HANDS);
    public static final RegistryObject<Enchantment> CRIPPLING_ASSAULT = plain("crippling_assault", EnchantmentCategory.WEAPON, HANDS);
    /**
     * The two armor entries use EnchantmentCategory.ARMOR with all four armor slots, so they fit
     * any armor piece rather than one slot.
     */
    public static final RegistryObject<Enchantment> THERMAL_SUIT = plain("thermal_suit", EnchantmentCategory.ARMOR, ARMOR);
    public static final RegistryObject<Enchantment> TEMPERED_SKIN = plain("tempered_skin", EnchantmentCategory.ARMOR, ARMOR);
    public static final RegistryObject<Enchantment> SUMMONER_WRATH = plain("summoner_wrath", EnchantmentCategory.WEAPON, HANDS);
    public static final RegistryObject<Enchantment> VOID_GRASP = plain("void_grasp", EnchantmentCategory.WEAPON, HANDS);
    public static final RegistryObject<Enchantment> LOKI_INVISIBILITY = plain("loki_invisibility", EnchantmentCategory.BOW, HANDS);

    /**
     * Enchantments with their own class are registered by constructor reference, so each class
     * sets its own category, slots and max level. AbundantMunitionsEnchantment, for instance, is
     * limited to the helmet at max level 3.
     */
    public static final RegistryObject<Enchantment> VILE_ACCELERATION = ENCHANTMENTS.register("vile_acceleration", VileAccelerationEnchantment::new);
    public static final RegistryObject<Enchantment> SPEED_TRIGGER = ENCHANTMENTS.register("speed_trigger", SpeedTriggerEnchantment::new);
    public static final RegistryObject<Enchantment> VIGILANTE_FERVOR = ENCHANTMENTS.register("vigilante_fervor", VigilanteFervorEnchantment::new);
    public static final RegistryObject<Enchantment> PRIMED_SHRED = ENCHANTMENTS.register("primed_shred", PrimedShredEnchantment::new);
    public static final RegistryObject<Enchantment> SERRATION = ENCHANTMENTS.register("serration", SerrationEnchantment::new);
    /**
     * Heavy Caliber is read on the gun in two places: when a bullet is built, for spread, and when
     * it hits, for damage.
     */
    public static final RegistryObject<Enchantment> HEAVY_CALIBER = ENCHANTMENTS.register("heavy_caliber", HeavyCaliberEnchantment::new);
    public static final RegistryObject<Enchantment> SEMI_RIFLE_CANNONADE = ENCHANTMENTS.register("semi_rifle_cannonade", SemiRifleCannonadeEnchantment::new);
    public static final RegistryObject<Enchantment> SPECTRAL_SERRATION = ENCHANTMENTS.register("spectral_serration", SpectralSerrationEnchantment::new);
    public static final RegistryObject<Enchantment> PRIMED_MAGAZINE_WARP = ENCHANTMENTS.register("primed_magazine_warp", PrimedMagazineWarpEnchantment::new);
    public static final RegistryObject<Enchantment> PRIMED_FAST_HANDS = ENCHANTMENTS.register("primed_fast_hands", PrimedFastHandsEnchantment::new);
    /**
     * Primed Chamber's level is checked by the reload mixin, which sets the primed tag, and by the
     * gun hit handler, which multiplies the first bullet's damage.
     */
    public static final RegistryObject<Enchantment> PRIMED_CHAMBER = ENCHANTMENTS.register("primed_chamber", PrimedChamberEnchantment::new);
    /**
     * This entry and Primary Crosshair go on the helmet, not the gun; the tests enchant a helmet
     * for both.
     */
    public static final RegistryObject<Enchantment> ABUNDANT_MUNITIONS = ENCHANTMENTS.register("abundant_munitions", AbundantMunitionsEnchantment::new);
    public static final RegistryObject<Enchantment> PRIMARY_CROSSHAIR = ENCHANTMENTS.register("primary_crosshair", PrimaryCrosshairEnchantment::new);

    /**
     * Runs once as Forge loads the mod. It attaches the register so its entries are created in the
     * registry event, then registers the COMMON config whose RESTRICT_ENCHANTING_TABLE value the
     * base enchantment reads, then subscribes the TACZ handlers.
     */
    public VeldeVioMod() {
        ENCHANTMENTS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, VeldeVioConfig.SPEC);
        // TaczEventHandler imports TACZ's event type, so the class is only referenced once tacz is
        // known to be loaded. Registering the Class object makes Forge subscribe its static
        // @SubscribeEvent methods.
        if (ModList.get().isLoaded("tacz")) {
            MinecraftForge.EVENT_BUS.register(TaczEventHandler.class);
        }
    }

    /**
     * Registers name with a supplier that builds a VeldeVioUnobtainableEnchantment for the given
     * category and slots. The supplier runs in the registry event, not here, so the returned
     * RegistryObject only resolves after that event.
     */
    private static RegistryObject<Enchantment> plain(String name, EnchantmentCategory category, EquipmentSlot[] slots) {
        return ENCHANTMENTS.register(name, () -> new VeldeVioUnobtainableEnchantment(category, slots));
    }
}
