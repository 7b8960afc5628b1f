/*
 * Binds client renderers to the mod's summoned entity types when Forge fires the renderer
 * registration event on the mod bus. Vanilla and Iron's Spellbooks summons get fixed renderers
 * first. Each optional integration runs only when SummonConfig enables its mod id. It either calls
 * an OptionalClients method directly or loads a setup class by name and invokes its static
 * register method. The iceandfire integration picks one of two setups depending on whether both
 * "jupiter" and "uranus" are loaded, and a failing reflective registration is logged while the
 * remaining registrations continue.
 */
package com.zaldator.spirit_mediumship_spell;

import com.zaldator.spirit_mediumship_spell.client.IafCERendererSetup;
import com.zaldator.spirit_mediumship_spell.client.IafRendererSetup;
import com.zaldator.spirit_mediumship_spell.client.OptionalClients;
import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
import com.zaldator.spirit_mediumship_spell.registries.SMSEntityRegistry;

import io.redspace.ironsspellbooks.entity.mobs.dead_king_boss.DeadKingRenderer;
import io.redspace.ironsspellbooks.entity.mobs.keeper.KeeperRenderer;
import io.redspace.ironsspellbooks.entity.mobs.necromancer.NecromancerRenderer;
import io.redspace.ironsspellbooks.entity.mobs.wizards.alchemist.ApothecaristRenderer;
import io.redspace.ironsspellbooks.entity.mobs.wizards.archevoker.ArchevokerRenderer;
import io.redspace.ironsspellbooks.entity.mobs.wizards.cryomancer.CryomancerRenderer;
import io.redspace.ironsspellbooks.entity.mobs.wizards.fire_boss.FireBossRenderer;
import io.redspace.ironsspellbooks.entity.mobs.wizards.priest.PriestRenderer;
import io.redspace.ironsspellbooks.entity.mobs.wizards.pyromancer.PyromancerRenderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.GiantMobRenderer;
import net.minecraft.client.renderer.entity.WardenRenderer;
import net.minecraft.client.renderer.entity.WitherBossRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.LoggerFactory;

/**
 * Subscribing with Dist.CLIENT on the MOD bus means this handler is only attached on a physical
 * client, where renderer classes exist.
 */
@Mod.EventBusSubscriber(modid = SpiritMediumshipSpell.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class SMSClientSetup {
  /**
   * All members are static; the private constructor stops instantiation.
   */
  private SMSClientSetup() {}

  @SubscribeEvent
  public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
    event.registerEntityRenderer(
        SMSEntityRegistry.SUMMONED_MINECRAFT_WITHER.get(), ctx -> new WitherBossRenderer(ctx));
    event.registerEntityRenderer(
        SMSEntityRegistry.SUMMONED_MINECRAFT_WARDEN.get(), ctx -> new WardenRenderer(ctx));
    event.registerEntityRenderer(
        SMSEntityRegistry.SUMMONED_MINECRAFT_GIANT.get(), ctx -> new GiantMobRenderer(ctx, 6.0f));

    // The helper skips any RegistryObject that is null or has no value, so entities that were not
    // registered simply get no renderer instead of failing.
    registerLMRenderer(event, SMSEntityRegistry.SUMMONED_ISSB_NECROMANCER,
        NecromancerRenderer::new);
    registerLMRenderer(event, SMSEntityRegistry.SUMMONED_ISSB_PYROMANCER, PyromancerRenderer::new);
    registerLMRenderer(event, SMSEntityRegistry.SUMMONED_ISSB_PRIEST, PriestRenderer::new);
    registerLMRenderer(event, SMSEntityRegistry.SUMMONED_ISSB_CRYOMANCER, CryomancerRenderer::new);
    registerLMRenderer(event, SMSEntityRegistry.SUMMONED_ISSB_APOTHECARIST,
        ApothecaristRenderer::new);
    registerLMRenderer(event, SMSEntityRegistry.SUMMONED_ISSB_ARCHEVOKER, ArchevokerRenderer::new);
    registerLMRenderer(event, SMSEntityRegistry.SUMMONED_ISSB_KEEPER, KeeperRenderer::new);
    registerLMRenderer(event, SMSEntityRegistry.SUMMONED_ISSB_DEAD_KING, DeadKingRenderer::new);
    registerLMRenderer(event, SMSEntityRegistry.SUMMONED_ISSB_FIRE_BOSS, FireBossRenderer::new);
    // This entity needs both the irons_lib integration switch and a non-null registry field, and
    // it reuses the ordinary fire boss renderer.
    if (SummonConfig.isIntegrationEnabled("irons_lib")
        && SMSEntityRegistry.SUMMONED_ISSB_OMINOUS_FIRE_BOSS != null) {
      registerLMRenderer(event, SMSEntityRegistry.SUMMONED_ISSB_OMINOUS_FIRE_BOSS,
          FireBossRenderer::new);
    }

    // ── Register optional renderers ──
    // Phase 1: Vanilla clients (no cross-mod dependencies or lightweight vanilla deps)
    OptionalClients.registerVanilla(event);

    // Each of these runs only if the config enables that mod id; unlike reflectOptional,
    // exceptions from the registrar are not caught here.
    callOptional(event, "cataclysm", OptionalClients::registerCataclysm);
    callOptional(event, "legendary_monsters", OptionalClients::registerLegendaryMonsters);
    callOptional(event, "alexscaves", OptionalClients::registerAlexsCaves);
    callOptional(event, "traveloptics", OptionalClients::registerTraveloptics);
    callOptional(event, "darkdoppelganger", OptionalClients::registerDarkDoppelganger);
    callOptional(event, "mowziesmobs", OptionalClients::registerMowziesMobs);
    callOptional(event, "aquamirae", OptionalClients::registerAquamirae);
    callOptional(event, "eeeabsmobs", OptionalClients::registerEEEABsMobs);
    callOptional(event, "monsterexpansion", OptionalClients::registerMonsterExpansion);
    callOptional(event, "mechmonstrosity", OptionalClients::registerMechMonstrosity);
    callOptional(event, "the_faint_radiance", OptionalClients::registerFaintRadiance);
    callOptional(event, "goety", OptionalClients::registerGoety);
    callOptional(event, "hadean_breathe", OptionalClients::registerHadeanBreathe);
    callOptional(event, "meetyourfight", OptionalClients::registerMeetyourfight);
    callOptional(event, "sons_of_sins", OptionalClients::registerSonsOfSins);
    callOptional(event, "mutantmore", OptionalClients::registerMutantMore);
    callOptional(event, "mutantmonsters", OptionalClients::registerMutantMonsters);
    callOptional(event, "splendour_ablaze_epoch", OptionalClients::registerSplendourAblazeEpoch);
    callOptional(event, "warwither", OptionalClients::registerWarWither);
    callOptional(event, "theinkarena", OptionalClients::registerTheInkArena);
    callOptional(event, "the_cosmic_spokespersons", OptionalClients::registerCosmicSpokespersons);
    callOptional(event, "block_factorys_bosses", OptionalClients::registerBlockFactorysBosses);
    callOptional(event, "dodosmobs", OptionalClients::registerDodosmobs);
    callOptional(event, "call_of_drowner", OptionalClients::registerCallOfDrowner);
    callOptional(event, "netherman", OptionalClients::registerNetherman);
    callOptional(event, "goetyawaken", OptionalClients::registerGoetyAwaken);
    callOptional(event, "man", OptionalClients::registerMan);
    callOptional(event, "astral_dimension", OptionalClients::registerAstralDimension);
    callOptional(event, "anka_mobs", OptionalClients::registerAnkaMobs);
    callOptional(event, "oddities", OptionalClients::registerOddities);
    callOptional(event, "legionary", OptionalClients::registerLegionary);
    callOptional(event, "undyings_bosses", OptionalClients::registerUndyingsBosses);
    callOptional(event, "hellstone_golem", OptionalClients::registerHellstoneGolem);
    callOptional(event, "roaring", OptionalClients::registerRoaring);
    callOptional(event, "ydtwo", OptionalClients::registerYdtwo);
    callOptional(event, "mythsandlegends", OptionalClients::registerMythsandlegends);
    callOptional(event, "blackgoldalliance", OptionalClients::registerBlackgoldalliance);
    callOptional(event, "pale_monarch", OptionalClients::registerPaleMonarch);
    callOptional(event, "mythical_weaponry", OptionalClients::registerMythicalWeaponry);
    callOptional(event, "dog", OptionalClients::registerDog);
    callOptional(event, "abyssal_corrupter", OptionalClients::registerAbyssalCorrupter);

    // Phase 2: Cross-mod clients
    reflectOptional(event, "twilightforest",
        "com.zaldator.spirit_mediumship_spell.client.TFRendererSetup");

    // ── IAF (iceandfire) renderer — classic version (no CE) ──
    if (SummonConfig.isIntegrationEnabled("iceandfire")) {
      // CE counts as present only when both mods are loaded; with either one missing, the classic
      // renderer is used.
      boolean ceLoaded = ModList.get().isLoaded("jupiter")
          && ModList.get().isLoaded("uranus");
      if (!ceLoaded) {
        IafRendererSetup.register(event);
      }
    }

    // Loaded by class name, so this class has no direct link to the Ars Nouveau setup class.
    reflectOptional(event, "ars_nouveau",
        "com.zaldator.spirit_mediumship_spell.client.AnRendererSetup");

    // ── IceAndFire CE renderer (when Jupiter + Uranus loaded) ──
    if (SummonConfig.isIntegrationEnabled("iceandfire")) {
      // This is the same check as the classic branch with the opposite outcome, so at most one of
      // the two IAF setups runs, and exactly one when iceandfire is enabled.
      boolean ceLoaded = ModList.get().isLoaded("jupiter")
          && ModList.get().isLoaded("uranus");
      if (ceLoaded) {
        IafCERendererSetup.register(event);
      }
    }
  }

  /**
   * Reflectively call a CE-specific renderer registration method. Only invokes when
   * the given integration is enabled and CE's presence matches the requireCE flag.
   */
  private static void reflectOptionalCE(EntityRenderersEvent.RegisterRenderers event, String modId,
      String className, boolean requireCE) {
    if (!SummonConfig.isIntegrationEnabled(modId)) {
      return;
    }
    boolean ceLoaded = ModList.get().isLoaded("jupiter")
        && ModList.get().isLoaded("uranus");
    // With requireCE true the call happens only with CE present; with false, only without it.
    if (requireCE != ceLoaded) {
      return;
    }
    // A missing class, a missing register method or an error while loading its dependencies is
    // logged with the mod id instead of aborting renderer registration.
    try {
      Class<?> cls = Class.forName(className);
      cls.getMethod("register", EntityRenderersEvent.RegisterRenderers.class).invoke(null, event);
    } catch (ReflectiveOperationException | NoClassDefFoundError e) {
      LoggerFactory.getLogger("SMSClientSetup").error(
          "Failed to register {} renderers", modId, e);
    }
  }

  /**
   * Lets static methods such as those of OptionalClients be passed as method references to
   * callOptional.
   */
  @FunctionalInterface
  private interface RendererRegistrar {
    void register(EntityRenderersEvent.RegisterRenderers event);
  }

  /**
   * Call an optional client registrar if the corresponding integration is enabled.
   */
  private static void callOptional(EntityRenderersEvent.RegisterRenderers event, String modId,
      RendererRegistrar registrar) {
    // When the integration is disabled, nothing of the registrar runs.
    if (SummonConfig.isIntegrationEnabled(modId)) {
      registrar.register(event);
    }
  }

  /**
   * Works like reflectOptionalCE without the CE check: the named class must expose a public static
   * register(RegisterRenderers) method.
   */
  private static void reflectOptional(EntityRenderersEvent.RegisterRenderers event, String modId,
      String className) {
    if (SummonConfig.isIntegrationEnabled(modId)) {
      try {
        Class<?> cls = Class.forName(className);
        // invoke(null, ...) only works for a static method; an exception thrown inside register
        // arrives wrapped in InvocationTargetException, which is a ReflectiveOperationException
        // and so is logged too.
        cls.getMethod("register", EntityRenderersEvent.RegisterRenderers.class).invoke(null, event);
      } catch (ReflectiveOperationException | NoClassDefFoundError e) {
        LoggerFactory.getLogger("SMSClientSetup").error(
            "Failed to register {} renderers", modId, e);
      }
    }
  }

  /**
   * The provider is a raw EntityRendererProvider so that method references for any entity type fit
   * this one signature.
   */
  private static void registerLMRenderer(EntityRenderersEvent.RegisterRenderers event,
      RegistryObject<?> entityType,
      EntityRendererProvider provider) {
    if (entityType != null && entityType.isPresent()) {
      @SuppressWarnings("unchecked")
      var typed = (EntityType<?>) entityType.get();
      event.registerEntityRenderer(typed, provider);
    }
  }
}
