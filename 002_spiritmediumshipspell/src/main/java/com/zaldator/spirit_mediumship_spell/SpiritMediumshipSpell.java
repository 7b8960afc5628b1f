/*
 * Forge mod entry point: the constructor runs once at mod load and wires everything up. It hands
 * the deferred registries to the mod event bus, attaches the attribute event handler to the game
 * bus, sets up networking, and registers the COMMON config spec after SummonConfig's recovery
 * step. rl builds resource ids in this mod's namespace.
 */
package com.zaldator.spirit_mediumship_spell;

import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
import com.zaldator.spirit_mediumship_spell.event.SMSEntityAttributeGiveEvent;
import com.zaldator.spirit_mediumship_spell.network.SMSNetwork;
import com.zaldator.spirit_mediumship_spell.registries.SMSAttributes;
import com.zaldator.spirit_mediumship_spell.registries.SMSCreativeTabRegistry;
import com.zaldator.spirit_mediumship_spell.registries.SMSEntityRegistry;
import com.zaldator.spirit_mediumship_spell.registries.SMSItemsRegister;
import com.zaldator.spirit_mediumship_spell.registries.SMSSoundRegistry;
import com.zaldator.spirit_mediumship_spell.registries.SMSSpellRegistry;
import com.mojang.logging.LogUtils;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(SpiritMediumshipSpell.MODID)
public class SpiritMediumshipSpell {
  public static final String MODID = "spirit_mediumship_spell";
  private static final Logger LOGGER = LogUtils.getLogger();

  public SpiritMediumshipSpell() {
    IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
    SMSAttributes.ATTRIBUTES.register(modEventBus);
    // Registering a Class, not an instance, subscribes only its static @SubscribeEvent methods.
    MinecraftForge.EVENT_BUS.register(SMSEntityAttributeGiveEvent.class);
    SMSItemsRegister.register(modEventBus);
    SMSCreativeTabRegistry.register(modEventBus);
    SMSEntityRegistry.register(modEventBus);
    SMSSpellRegistry.register(modEventBus);
    SMSSoundRegistry.register(modEventBus);
    SMSNetwork.register();
    SummonConfig.recoverMalformedConfig();
    ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, SummonConfig.SPEC);

    modEventBus.addListener(this::commonSetup);

  }


  private void commonSetup(FMLCommonSetupEvent event) {
    event.enqueueWork(() -> {});
  }


  /**
   * For example, rl("summon") gives spirit_mediumship_spell:summon.
   */
  public static ResourceLocation rl(String path) {
    return ResourceLocation.fromNamespaceAndPath(MODID, path);
  }

  public static Logger getLogger() {
    return LOGGER;
  }

}
