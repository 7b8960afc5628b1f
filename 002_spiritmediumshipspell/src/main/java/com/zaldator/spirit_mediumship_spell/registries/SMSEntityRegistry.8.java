package com.zaldator.spirit_mediumship_spell.registries;
import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
import com.zaldator.spirit_mediumship_spell.entity.abyssal_corrupter.SummonedAbyssalCorrupter;
import com.zaldator.spirit_mediumship_spell.entity.astral_dimension.SummonedAstralAnomal;
import com.zaldator.spirit_mediumship_spell.entity.astral_dimension.SummonedAstralJailor;
import com.zaldator.spirit_mediumship_spell.entity.astral_dimension.SummonedAstralTowerOfMalice;
import com.zaldator.spirit_mediumship_spell.entity.astral_dimension.SummonedAstralVoidGiant;
import com.zaldator.spirit_mediumship_spell.entity.astral_dimension.SummonedAstralVoidTitan;
import com.zaldator.spirit_mediumship_spell.entity.astral_dimension.SummonedAstralVoidVisage;
import com.zaldator.spirit_mediumship_spell.entity.eeeabsmobs.SummonedCorpse;
import com.zaldator.spirit_mediumship_spell.entity.eeeabsmobs.SummonedCorpseWarlock;
import com.zaldator.spirit_mediumship_spell.entity.eeeabsmobs.SummonedImmortalBoss;
import com.zaldator.spirit_mediumship_spell.entity.eeeabsmobs.SummonedNamelessGuardian;
import com.zaldator.spirit_mediumship_spell.entity.eeeabsmobs.SummonedRealmWarden;
import com.zaldator.spirit_mediumship_spell.entity.eeeabsmobs.SummonedRelicAnnihilator;
import com.zaldator.spirit_mediumship_spell.entity.eeeabsmobs.SummonedRelicEarthshaker;
import com.zaldator.spirit_mediumship_spell.entity.eeeabsmobs.SummonedRelicObserver;
import com.zaldator.spirit_mediumship_spell.entity.eeeabsmobs.SummonedRelicRipper;
import com.zaldator.spirit_mediumship_spell.entity.ironsspellbooks.SummonedISSBOminousFireBoss;
import com.zaldator.spirit_mediumship_spell.entity.man.SummonedManFromTheFog;
import com.zaldator.spirit_mediumship_spell.entity.theinkarena.SummonedBlot;
import com.zaldator.spirit_mediumship_spell.entity.theinkarena.SummonedInkBrute;
import com.zaldator.spirit_mediumship_spell.entity.theinkarena.SummonedInkTitan;
import com.zaldator.spirit_mediumship_spell.entity.theinkarena.SummonedInkWorm;
import com.zaldator.spirit_mediumship_spell.entity.theinkarena.SummonedMorphink;
import com.zaldator.spirit_mediumship_spell.entity.theinkarena.SummonedSoulSpecter;
import com.zaldator.spirit_mediumship_spell.entity.theinkarena.SummonedSoulTendril;
import com.zaldator.spirit_mediumship_spell.entity.theinkarena.SummonedSplotch;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registry of the summoned entity types. Each integration registers its
 * entity types only when that integration is enabled in the summon config.
 */
public class SMSEntityRegistry {

    /**
     * Entities are registered under this namespace. The id string given to m_20712_ in each
     * builder repeats it, so changing it here means changing every one of those strings as well.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = 
        DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "spirit_mediumship_spell");

    /**
     * These fields are left null on purpose. Each is assigned only inside its integration's
     * helper, and only when that integration's config key is enabled. A disabled integration
     * leaves its fields null for the whole session, so callers must null-check before calling
     * get().
     */
    public static RegistryObject<EntityType<SummonedISSBOminousFireBoss>> SUMMONED_ISSB_OMINOUS_FIRE_BOSS = null;
    public static RegistryObject<EntityType<SummonedCorpseWarlock>> SUMMONED_EEEABSMOBS_CORPSE_WARLOCK = null;
    public static RegistryObject<EntityType<SummonedCorpse>> SUMMONED_EEEABSMOBS_CORPSE = null;
    public static RegistryObject<EntityType<SummonedRelicEarthshaker>> SUMMONED_EEEABSMOBS_RELIC_EARTHSHAKER = null;
    public static RegistryObject<EntityType<SummonedRelicAnnihilator>> SUMMONED_EEEABSMOBS_RELIC_ANNIHILATOR = null;
    public static RegistryObject<EntityType<SummonedRealmWarden>> SUMMONED_EEEABSMOBS_REALM_WARDEN = null;
    public static RegistryObject<EntityType<SummonedNamelessGuardian>> SUMMONED_EEEABSMOBS_NAMELESS_GUARDIAN = null;
    public static RegistryObject<EntityType<SummonedImmortalBoss>> SUMMONED_EEEABSMOBS_IMMORTAL_BOSS = null;
    public static RegistryObject<EntityType<SummonedRelicRipper>> SUMMONED_EEEABSMOBS_RELIC_RIPPER = null;
    public static RegistryObject<EntityType<SummonedRelicObserver>> SUMMONED_EEEABSMOBS_RELIC_OBSERVER = null;
    public static RegistryObject<EntityType<SummonedAstralAnomal>> SUMMONED_ASTRAL_ANOMAL = null;
    public static RegistryObject<EntityType<SummonedAstralVoidTitan>> SUMMONED_ASTRAL_VOID_TITAN = null;
    public static RegistryObject<EntityType<SummonedAstralTowerOfMalice>> SUMMONED_ASTRAL_TOWER_OF_MALICE = null;
    public static RegistryObject<EntityType<SummonedAstralVoidVisage>> SUMMONED_ASTRAL_VOID_VISAGE = null;
    public static RegistryObject<EntityType<SummonedAstralJailor>> SUMMONED_ASTRAL_JAILOR = null;
    public static RegistryObject<EntityType<SummonedAstralVoidGiant>> SUMMONED_ASTRAL_VOID_GIANT = null;
    public static RegistryObject<EntityType<SummonedMorphink>> SUMMONED_INKARENA_MORPHINK = null;
    public static RegistryObject<EntityType<SummonedSplotch>> SUMMONED_INKARENA_SPLOTCH = null;
    public static RegistryObject<EntityType<SummonedSoulTendril>> SUMMONED_INKARENA_SOUL_TENDRIL = null;
    public static RegistryObject<EntityType<SummonedInkBrute>> SUMMONED_INKARENA_INK_BRUTE = null;
    public static RegistryObject<EntityType<SummonedSoulSpecter>> SUMMONED_INKARENA_SOUL_SPECTER = null;
    public static RegistryObject<EntityType<SummonedInkWorm>> SUMMONED_INKARENA_INK_WORM = null;
    public static RegistryObject<EntityType<SummonedInkTitan>> SUMMONED_INKARENA_INK_TITAN = null;
    public static RegistryObject<EntityType<SummonedBlot>> SUMMONED_INKARENA_BLOT = null;
    public static RegistryObject<EntityType<SummonedManFromTheFog>> SUMMONED_MAN_MAN_FROM_THE_FOG = null;
    public static RegistryObject<EntityType<SummonedAbyssalCorrupter>> SUMMONED_ABYSSAL_CORRUPTER = null;



    /**
     * One config key gates all eight types in this group. They are either all registered or all of
     * their fields stay null.
     */
    private static void registerEEEABsMobsEntities() {
        if (SummonConfig.isIntegrationEnabled("eeeabsmobs")) {


            // The lambda is stored, not run, so no builder work happens here. It runs when the
            // registry event fires. The registry name passed to register and the namespaced id
            // given to m_20712_ name the same entity and must be kept in step.
            SUMMONED_EEEABSMOBS_CORPSE_WARLOCK = ENTITY_TYPES.register("summoned_eeeabsmobs_corpse_warlock",
                    () -> EntityType.Builder.<SummonedCorpseWarlock>m_20704_(SummonedCorpseWarlock::new, MobCategory.MONSTER)
                            .m_20699_(0.6F, 2.0F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_eeeabsmobs_corpse_warlock"));

            SUMMONED_EEEABSMOBS_CORPSE = ENTITY_TYPES.register("summoned_eeeabsmobs_corpse",
                    () -> EntityType.Builder.<SummonedCorpse>m_20704_(SummonedCorpse::new, MobCategory.MONSTER)
                            .m_20699_(0.6F, 1.9F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_eeeabsmobs_corpse"));

 

            // Registry names are written into saved worlds with each entity. Renaming any name
            // here means entities saved under the old name are no longer recognised when those
            // worlds load.
            SUMMONED_EEEABSMOBS_RELIC_EARTHSHAKER = ENTITY_TYPES.register("summoned_eeeabsmobs_relic_earthshaker",
                    () -> EntityType.Builder.<SummonedRelicEarthshaker>m_20704_(SummonedRelicEarthshaker::new, MobCategory.MONSTER)
                            .m_20699_(2.0F, 3.5F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_eeeabsmobs_relic_earthshaker"));
            SUMMONED_EEEABSMOBS_RELIC_ANNIHILATOR = ENTITY_TYPES.register("summoned_eeeabsmobs_relic_annihilator",
                    () -> EntityType.Builder.<SummonedRelicAnnihilator>m_20704_(SummonedRelicAnnihilator::new, MobCategory.MONSTER)
                            .m_20699_(1.6F, 3.0F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_eeeabsmobs_relic_annihilator"));
            SUMMONED_EEEABSMOBS_REALM_WARDEN = ENTITY_TYPES.register("summoned_eeeabsmobs_realm_warden",
                    () -> EntityType.Builder.<SummonedRealmWarden>m_20704_(SummonedRealmWarden::new, MobCategory.MONSTER)
                            .m_20699_(2.0F, 4.0F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_eeeabsmobs_realm_warden"));
            SUMMONED_EEEABSMOBS_NAMELESS_GUARDIAN = ENTITY_TYPES.register("summoned_eeeabsmobs_nameless_guardian",
                    () -> EntityType.Builder.<SummonedNamelessGuardian>m_20704_(SummonedNamelessGuardian::new, MobCategory.MONSTER)
                            .m_20699_(2.5F, 5.0F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_eeeabsmobs_nameless_guardian"));
            SUMMONED_EEEABSMOBS_IMMORTAL_BOSS = ENTITY_TYPES.register("summoned_eeeabsmobs_immortal_boss",
                    () -> EntityType.Builder.<SummonedImmortalBoss>m_20704_(SummonedImmortalBoss::new, MobCategory.MONSTER)
                            .m_20699_(1.5F, 3.5F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_eeeabsmobs_immortal_boss"));
            SUMMONED_EEEABSMOBS_RELIC_RIPPER = ENTITY_TYPES.register("summoned_eeeabsmobs_relic_ripper",
                    () -> EntityType.Builder.<SummonedRelicRipper>m_20704_(SummonedRelicRipper::new, MobCategory.MONSTER)
                            .m_20699_(1.2F, 1.8F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_eeeabsmobs_relic_ripper"));
            SUMMONED_EEEABSMOBS_RELIC_OBSERVER = ENTITY_TYPES.register("summoned_eeeabsmobs_relic_observer",
                    () -> EntityType.Builder.<SummonedRelicObserver>m_20704_(SummonedRelicObserver::new, MobCategory.MONSTER)
                            .m_20699_(1.2F, 2.2F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_eeeabsmobs_relic_observer"));

        }
    }




    private static void registerISSBEntities() {

    }

    /**
     * This gate has its own config key. It is independent of the key used by any other helper in
     * this class.
     */
    private static void registerISSBOminousEntity() {
        if (SummonConfig.isIntegrationEnabled("irons_lib")) {
            // This type is not chained with setShouldReceiveVelocityUpdates and also calls
            // m_20719_. Keep those calls when editing it rather than copying the pattern of the
            // other entries.
            SUMMONED_ISSB_OMINOUS_FIRE_BOSS = ENTITY_TYPES.register("summoned_ironsspellbooks_ominous_fire_boss",
                    () -> EntityType.Builder.<SummonedISSBOminousFireBoss>m_20704_(SummonedISSBOminousFireBoss::new, MobCategory.MONSTER)
                            .m_20699_(1.4875F, 3.675F).m_20719_().m_20702_(10)
                            .m_20712_("summoned_ironsspellbooks_ominous_fire_boss"));
        }
    }
    /**
     * Call this once, while mods are being constructed, with the mod event bus. A second call
     * would register the same names again, and DeferredRegister rejects duplicate names.
     */
    public static void register(IEventBus eventBus) {
        // Attaching to the bus before any entries are added works because DeferredRegister reads
        // its entries only when the registry event fires. Every helper below must therefore run
        // before that event, or its entries are never registered.
        ENTITY_TYPES.register(eventBus);


        // Each helper decides on the config value as read at this moment. Toggling an integration
        // afterwards does not add or remove entity types until the next launch, so SummonConfig
        // must already be loaded when register runs.
        registerISSBEntities();

        registerISSBOminousEntity();

        registerAquamiraeEntities();

        registerEEEABsMobsEntities();

        registerCataclysmEntities();

        registerLegendaryMonstersEntities();

        registerAlexscavesEntities();

        registerTravelopticsEntities();

        registerDarkDoppelgangerEntities();

        registerArsNouveauEntities();

        registerMowziesmobsEntities();

        registerMonsterExpansionEntities();

        registerJudicaEntities();

        registerFaintRadianceEntities();

        registerGoetyEntities();

        registerGoodSoulEntities();

        registerHadeanBreatheEntities();

        registerAnkaMobsEntities();

        registerOdditiesEntities();

        registerLegionaryEntities();

        registerUndyingsBossesEntities();

        registerHellstoneGolemEntities();

        registerRoaringEntities();

        registerYdtwoEntities();

        registerMythsandlegendsEntities();

        registerBlackgoldallianceEntities();

        registerPaleMonarchEntities();

        registerMythicalWeaponryEntities();

        registerDogEntities();

        registerMeetyourfightEntities();

        registerSonsOfSinsEntities();

        registerTwilightForestEntities();

        registerIceandfireEntities();

        registerMutantmoreEntities();

        registerMutantmonstersEntities();

        registerNethermanEntities();

        registerVanillaEntities();

        registerDodosmobsEntities();

        registerCallOfDrownerEntities();

        registerBlockFactorysBossesEntities();

        registerSplendourAblazeEpochEntities();

        registerWarWitherEntities();

        registerTheinkarenaEntities();

        registerCosmicSpokespersonsEntities();

        registerGoetyAwakenEntities();

        registerManEntities();

        registerAbyssalCorrupterEntities();

        registerAstralDimensionEntities();
    }
 


    /**
     * Only a single type is registered under this key.
     */
    private static void registerManEntities() {
        if (SummonConfig.isIntegrationEnabled("man")) {

            // The registry name joins the words as "manfromthefog", while the field spells the
            // words out. Code that looks the type up by name must use the string, not the field
            // name.
            SUMMONED_MAN_MAN_FROM_THE_FOG = ENTITY_TYPES.register("summoned_man_manfromthefog",
                    () -> EntityType.Builder.<SummonedManFromTheFog>m_20704_(SummonedManFromTheFog::new, MobCategory.MONSTER)
                            .m_20699_(0.5F, 0.9F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_man_manfromthefog"));
        }
    }

    /**
     * Only a single type is registered under this key, with the same builder settings as the other
     * single-type helpers.
     */
    private static void registerAbyssalCorrupterEntities() {
        if (SummonConfig.isIntegrationEnabled("abyssal_corrupter")) {

            SUMMONED_ABYSSAL_CORRUPTER = ENTITY_TYPES.register("summoned_abyssal_corrupter",
                    () -> EntityType.Builder.<SummonedAbyssalCorrupter>m_20704_(SummonedAbyssalCorrupter::new, MobCategory.MONSTER)
                            .m_20699_(0.9375F, 2.46875F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_abyssal_corrupter"));
        }
    }
    /**
     * All six Astral types share one config key. They are either all registered or all of their
     * fields stay null.
     */
    private static void registerAstralDimensionEntities() {
        if (SummonConfig.isIntegrationEnabled("astral_dimension")) {

            SUMMONED_ASTRAL_ANOMAL = ENTITY_TYPES.register("summoned_astral_anomal",
                    () -> EntityType.Builder.<SummonedAstralAnomal>m_20704_(SummonedAstralAnomal::new, MobCategory.MONSTER)
                            .m_20699_(1.6F, 2.3F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_astral_anomal"));
            SUMMONED_ASTRAL_VOID_TITAN = ENTITY_TYPES.register("summoned_astral_void_titan",
                    () -> EntityType.Builder.<SummonedAstralVoidTitan>m_20704_(SummonedAstralVoidTitan::new, MobCategory.MONSTER)
                            .m_20699_(1.6F, 4.5F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_astral_void_titan"));

            SUMMONED_ASTRAL_TOWER_OF_MALICE = ENTITY_TYPES.register("summoned_astral_tower_of_malice",
                    () -> EntityType.Builder.<SummonedAstralTowerOfMalice>m_20704_(SummonedAstralTowerOfMalice::new, MobCategory.MONSTER)
                            .m_20699_(0.6F, 2.9F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_astral_tower_of_malice"));

            // The first float argument is larger than the second here (2.2 against 2.1), unlike
            // the other entries. Keep that order as written.
            SUMMONED_ASTRAL_VOID_VISAGE = ENTITY_TYPES.register("summoned_astral_void_visage",
                    () -> EntityType.Builder.<SummonedAstralVoidVisage>m_20704_(SummonedAstralVoidVisage::new, MobCategory.MONSTER)
                            .m_20699_(2.2F, 2.1F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_astral_void_visage"));

            SUMMONED_ASTRAL_JAILOR = ENTITY_TYPES.register("summoned_astral_jailor",
                    () -> EntityType.Builder.<SummonedAstralJailor>m_20704_(SummonedAstralJailor::new, MobCategory.MONSTER)
                            .m_20699_(1.2F, 3.3F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_astral_jailor"));

            SUMMONED_ASTRAL_VOID_GIANT = ENTITY_TYPES.register("summoned_astral_void_giant",
                    () -> EntityType.Builder.<SummonedAstralVoidGiant>m_20704_(SummonedAstralVoidGiant::new, MobCategory.MONSTER)
                            .m_20699_(3.0F, 4.0F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_astral_void_giant"));

        }
    }
    /**
     * All eight Ink Arena types share one config key. They are either all registered or all of
     * their fields stay null.
     */
    private static void registerTheinkarenaEntities(){
        if (SummonConfig.isIntegrationEnabled("theinkarena")) {


            // The registry names in this group use the "theinkarena" prefix, while the field names
            // use "INKARENA". Lookups by name must use the strings.
            SUMMONED_INKARENA_MORPHINK = ENTITY_TYPES.register("summoned_theinkarena_morphink",
                    () -> EntityType.Builder.<SummonedMorphink>m_20704_(SummonedMorphink::new, MobCategory.MONSTER)
                            .m_20699_(1.0F, 2.0F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_theinkarena_morphink"));
            SUMMONED_INKARENA_SPLOTCH = ENTITY_TYPES.register("summoned_theinkarena_splotch",
                    () -> EntityType.Builder.<SummonedSplotch>m_20704_(SummonedSplotch::new, MobCategory.MONSTER)
                            .m_20699_(0.8F, 1.0F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_theinkarena_splotch"));
            SUMMONED_INKARENA_SOUL_TENDRIL = ENTITY_TYPES.register("summoned_theinkarena_soul_tendril",
                    () -> EntityType.Builder.<SummonedSoulTendril>m_20704_(SummonedSoulTendril::new, MobCategory.MONSTER)
                            .m_20699_(0.6F, 1.8F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_theinkarena_soul_tendril"));
            SUMMONED_INKARENA_INK_BRUTE = ENTITY_TYPES.register("summoned_theinkarena_ink_brute",
                    () -> EntityType.Builder.<SummonedInkBrute>m_20704_(SummonedInkBrute::new, MobCategory.MONSTER)
                            .m_20699_(1.2F, 2.5F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_theinkarena_ink_brute"));
            SUMMONED_INKARENA_SOUL_SPECTER = ENTITY_TYPES.register("summoned_theinkarena_soul_specter",
                    () -> EntityType.Builder.<SummonedSoulSpecter>m_20704_(SummonedSoulSpecter::new, MobCategory.MONSTER)
                            .m_20699_(0.8F, 2.0F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_theinkarena_soul_specter"));
            SUMMONED_INKARENA_INK_WORM = ENTITY_TYPES.register("summoned_theinkarena_ink_worm",
                    () -> EntityType.Builder.<SummonedInkWorm>m_20704_(SummonedInkWorm::new, MobCategory.MONSTER)
                            .m_20699_(1.0F, 1.5F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_theinkarena_ink_worm"));
            SUMMONED_INKARENA_INK_TITAN = ENTITY_TYPES.register("summoned_theinkarena_ink_titan",
                    () -> EntityType.Builder.<SummonedInkTitan>m_20704_(SummonedInkTitan::new, MobCategory.MONSTER)
                            .m_20699_(1.5F, 3.0F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_theinkarena_ink_titan"));
            SUMMONED_INKARENA_BLOT = ENTITY_TYPES.register("summoned_theinkarena_blot",
                    () -> EntityType.Builder.<SummonedBlot>m_20704_(SummonedBlot::new, MobCategory.MONSTER)
                            .m_20699_(1.2F, 2.5F).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_theinkarena_blot"));

        }
    }


}
