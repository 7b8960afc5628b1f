package com.zaldator.spirit_mediumship_spell.registries;
import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
import com.zaldator.spirit_mediumship_spell.entity.aquamirae.SummonedCaptainCornelia;
import com.zaldator.spirit_mediumship_spell.entity.iceandfire.SummonedCyclops;
import com.zaldator.spirit_mediumship_spell.entity.iceandfire.SummonedFireDragon;
import com.zaldator.spirit_mediumship_spell.entity.iceandfire.SummonedHydra;
import com.zaldator.spirit_mediumship_spell.entity.iceandfire.SummonedICECyclops;
import com.zaldator.spirit_mediumship_spell.entity.iceandfire.SummonedICEFireDragon;
import com.zaldator.spirit_mediumship_spell.entity.iceandfire.SummonedICEHydra;
import com.zaldator.spirit_mediumship_spell.entity.iceandfire.SummonedICEIceDragon;
import com.zaldator.spirit_mediumship_spell.entity.iceandfire.SummonedICELightningDragon;
import com.zaldator.spirit_mediumship_spell.entity.iceandfire.SummonedICESiren;
import com.zaldator.spirit_mediumship_spell.entity.iceandfire.SummonedIceDragon;
import com.zaldator.spirit_mediumship_spell.entity.iceandfire.SummonedLightningDragon;
import com.zaldator.spirit_mediumship_spell.entity.iceandfire.SummonedSiren;
import com.zaldator.spirit_mediumship_spell.entity.monsterexpansion.SummonedLeivekilth;
import com.zaldator.spirit_mediumship_spell.entity.monsterexpansion.SummonedRakoth;
import com.zaldator.spirit_mediumship_spell.entity.monsterexpansion.SummonedRhyza;
import com.zaldator.spirit_mediumship_spell.entity.monsterexpansion.SummonedSkrythe;
import com.zaldator.spirit_mediumship_spell.entity.twilightforest.SummonedTFAlphaYeti;
import com.zaldator.spirit_mediumship_spell.entity.twilightforest.SummonedTFHydra;
import com.zaldator.spirit_mediumship_spell.entity.twilightforest.SummonedTFIceCrystal;
import com.zaldator.spirit_mediumship_spell.entity.twilightforest.SummonedTFLich;
import com.zaldator.spirit_mediumship_spell.entity.twilightforest.SummonedTFLichMinion;
import com.zaldator.spirit_mediumship_spell.entity.twilightforest.SummonedTFMinoshroom;
import com.zaldator.spirit_mediumship_spell.entity.twilightforest.SummonedTFNaga;
import com.zaldator.spirit_mediumship_spell.entity.twilightforest.SummonedTFSnowQueen;
import com.zaldator.spirit_mediumship_spell.entity.twilightforest.SummonedTFUrGhast;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedGoodSoul;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedGoodSoulling;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Every RegistryObject field starts null and is set only when its group's register* method runs
 * and that group's config gate passes. Code that reads these fields must null-check them, since a
 * disabled integration leaves them null.
 */
public class SMSEntityRegistry {
    /**
     * Every entity type in this class goes through this one register under the
     * spirit_mediumship_spell namespace. Entries must be added before this register is attached to
     * the mod event bus, because Forge rejects entries added after its registry event has fired.
     * Each builder supplier runs later, during that event. The config gates are therefore read
     * when a register* method runs, not when the type is built.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "spirit_mediumship_spell");

    // === Aquamirae Mod ===
    public static RegistryObject<EntityType<SummonedCaptainCornelia>> SUMMONED_AQUAMIRAE_CAPTAIN_CORNELIA = null;

    // === Monster Expansion Mod ===
    public static RegistryObject<EntityType<SummonedSkrythe>> SUMMONED_MONSTEREXPANSION_SKRYTHE = null;
    /**
     * Like the Skrythe field, this and the next two are set only when monsterexpansion is enabled.
     */
    public static RegistryObject<EntityType<SummonedRhyza>> SUMMONED_MONSTEREXPANSION_RHYZA = null;
    public static RegistryObject<EntityType<SummonedLeivekilth>> SUMMONED_MONSTEREXPANSION_LEIVEKILTH = null;
    public static RegistryObject<EntityType<SummonedRakoth>> SUMMONED_MONSTEREXPANSION_RAKOTH = null;

    // === Ice and Fire Mod ===
    public static RegistryObject<EntityType<SummonedCyclops>> SUMMONED_ICEANDFIRE_CYCLOPS = null;
    /**
     * These fields, like the Cyclops field above, are set only when iceandfire is enabled and
     * jupiter and uranus are not both enabled.
     */
    public static RegistryObject<EntityType<SummonedHydra>> SUMMONED_ICEANDFIRE_HYDRA = null;
    public static RegistryObject<EntityType<SummonedFireDragon>> SUMMONED_ICEANDFIRE_FIRE_DRAGON = null;
    public static RegistryObject<EntityType<SummonedIceDragon>> SUMMONED_ICEANDFIRE_ICE_DRAGON = null;
    public static RegistryObject<EntityType<SummonedLightningDragon>> SUMMONED_ICEANDFIRE_LIGHTNING_DRAGON = null;
    public static RegistryObject<EntityType<SummonedSiren>> SUMMONED_ICEANDFIRE_SIREN = null;

    // === Ice and Fire CE variants (when Jupiter and Uranus are also enabled) ===
    public static RegistryObject<EntityType<SummonedICEFireDragon>> SUMMONEDICEFIREDRAGON = null;
    /**
     * Like SUMMONEDICEFIREDRAGON, these stay null unless iceandfire, jupiter and uranus are all
     * enabled. With a fixed config, at most one field of each base/CE pair is non-null.
     */
    public static RegistryObject<EntityType<SummonedICEIceDragon>> SUMMONEDICEICEDRAGON = null;
    public static RegistryObject<EntityType<SummonedICELightningDragon>> SUMMONEDICELIGHTNINGDRAGON = null;
    public static RegistryObject<EntityType<SummonedICEHydra>> SUMMONEDICEHYDRA = null;
    public static RegistryObject<EntityType<SummonedICECyclops>> SUMMONEDICECYCLOPS = null;
    public static RegistryObject<EntityType<SummonedICESiren>> SUMMONEDICESIREN = null;

    // === Dried ghast good souls ===
    public static RegistryObject<EntityType<SummonedGoodSoul>> SUMMONED_DRIED_GHAST_GOOD_SOUL = null;
    /**
     * Both good soul fields are set unconditionally by registerGoodSoulEntities.
     */
    public static RegistryObject<EntityType<SummonedGoodSoulling>> SUMMONED_DRIED_GHAST_GOOD_SOUL_LING = null;

    // === TWILIGHT FOREST ===
    public static RegistryObject<EntityType<SummonedTFNaga>>           SUMMONED_TF_NAGA             = null;
    /**
     * Like the Naga field, this and the following Twilight Forest fields are set only when
     * twilightforest is enabled.
     */
    public static RegistryObject<EntityType<SummonedTFLich>>           SUMMONED_TF_LICH             = null;
    public static RegistryObject<EntityType<SummonedTFMinoshroom>>     SUMMONED_TF_MINOSHROOM       = null;
    public static RegistryObject<EntityType<SummonedTFHydra>>          SUMMONED_TF_HYDRA            = null;
    public static RegistryObject<EntityType<SummonedTFUrGhast>>        SUMMONED_TF_UR_GHAST         = null;
    public static RegistryObject<EntityType<SummonedTFAlphaYeti>>      SUMMONED_TF_ALPHA_YETI       = null;
    public static RegistryObject<EntityType<SummonedTFSnowQueen>>      SUMMONED_TF_SNOW_QUEEN       = null;
    public static RegistryObject<EntityType<SummonedTFLichMinion>>     SUMMONED_TF_LICH_MINION      = null;
    public static RegistryObject<EntityType<SummonedTFIceCrystal>>     SUMMONED_TF_ICE_CRYSTAL      = null;

    /**
     * All nine Twilight Forest types hang on the single twilightforest flag, so they are
     * registered all or none. In each entry, the string passed to the last builder call repeats
     * the registry path prefixed with the mod id; keep the two matched when renaming. Registry
     * paths are saved into worlds as entity ids, so renaming one stops existing saved instances of
     * it from loading.
     */
    private static void registerTwilightForestEntities() {
        if (SummonConfig.isIntegrationEnabled("twilightforest")) {
            // Naga <-> SummonedTFNaga
            SUMMONED_TF_NAGA = ENTITY_TYPES.register(
                    "summoned_twilightforest_naga",
                    () -> EntityType.Builder.m_20704_(SummonedTFNaga::new, MobCategory.MONSTER)
                            .m_20699_(0.8f, 2.2f)
                            .m_20702_(10)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_twilightforest_naga")
            );
            
            // Lich <-> SummonedTFLich
            SUMMONED_TF_LICH = ENTITY_TYPES.register(
                    "summoned_twilightforest_lich",
                    () -> EntityType.Builder.m_20704_(SummonedTFLich::new, MobCategory.MONSTER)
                            .m_20699_(0.6f, 1.95f)
                            .m_20702_(10)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_twilightforest_lich")
            );

            // Minoshroom <-> SummonedTFMinoshroom
            SUMMONED_TF_MINOSHROOM = ENTITY_TYPES.register(
                    "summoned_twilightforest_minoshroom",
                    () -> EntityType.Builder.m_20704_(SummonedTFMinoshroom::new, MobCategory.MONSTER)
                            .m_20699_(1.4f, 2.9f)
                            .m_20702_(10)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_twilightforest_minoshroom")
            );

            // Hydra <-> SummonedTFHydra
            SUMMONED_TF_HYDRA = ENTITY_TYPES.register(
                    "summoned_twilightforest_hydra",
                    () -> EntityType.Builder.m_20704_(SummonedTFHydra::new, MobCategory.MONSTER)
                            .m_20699_(4.0f, 6.0f)
                            .m_20702_(10)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_twilightforest_hydra")
            );
            
            // Ur-Ghast <-> SummonedTFUrGhast
            SUMMONED_TF_UR_GHAST = ENTITY_TYPES.register(
                    "summoned_twilightforest_ur_ghast",
                    () -> EntityType.Builder.m_20704_(SummonedTFUrGhast::new, MobCategory.MONSTER)
                            .m_20699_(3.8f, 5.0f)
                            .m_20702_(10)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_twilightforest_ur_ghast")
            );
            
            // Alpha Yeti <-> SummonedTFAlphaYeti
            SUMMONED_TF_ALPHA_YETI = ENTITY_TYPES.register(
                    "summoned_twilightforest_alpha_yeti",
                    () -> EntityType.Builder.m_20704_(SummonedTFAlphaYeti::new, MobCategory.MONSTER)
                            .m_20699_(2.4f, 7.2f)
                            .m_20702_(10)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_twilightforest_alpha_yeti")
            );
            
            // Snow Queen <-> SummonedTFSnowQueen
            SUMMONED_TF_SNOW_QUEEN = ENTITY_TYPES.register(
                    "summoned_twilightforest_snow_queen",
                    () -> EntityType.Builder.m_20704_(SummonedTFSnowQueen::new, MobCategory.MONSTER)
                            .m_20699_(0.7f, 2.0f)
                            .m_20702_(10)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_twilightforest_snow_queen")
            );
            
            // Lich Minion <-> SummonedTFLichMinion
            SUMMONED_TF_LICH_MINION = ENTITY_TYPES.register(
                    "summoned_twilightforest_lich_minion",
                    () -> EntityType.Builder.m_20704_(SummonedTFLichMinion::new, MobCategory.MONSTER)
                            .m_20699_(0.6f, 1.8f)
                            .m_20702_(8)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_twilightforest_lich_minion")
            );
            
            // Ice Crystal <-> SummonedTFIceCrystal
            SUMMONED_TF_ICE_CRYSTAL = ENTITY_TYPES.register(
                    "summoned_twilightforest_ice_crystal",
                    () -> EntityType.Builder.m_20704_(SummonedTFIceCrystal::new, MobCategory.MONSTER)
                            .m_20699_(0.6f, 1.8f)
                            .m_20702_(8)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_twilightforest_ice_crystal")
            );
        }
    }

    // Ice and Fire: Dragons, Cyclops, Hydra, Sirens; the CE variants are registered afterwards
    private static void registerIceandfireEntities() {
        // The base entities are skipped when Jupiter and Uranus are both enabled
        if (SummonConfig.isIntegrationEnabled("iceandfire")) {
            // This is the exact complement of the CE condition in registerIceandfireCEEntities, so
            // with iceandfire enabled exactly one of the two sets is registered. For example,
            // iceandfire and jupiter on with uranus off registers the six base types and leaves
            // every SUMMONEDICE* field null. Turning uranus on as well swaps that, so only the CE
            // types are registered. Edit both conditions together, or a set can vanish or both can
            // appear.
            boolean shouldRegisterBaseCyclops = !SummonConfig.isIntegrationEnabled("jupiter") || !SummonConfig.isIntegrationEnabled("uranus");
            if (shouldRegisterBaseCyclops) {
                // Cyclops <-> SummonedCyclops
                SUMMONED_ICEANDFIRE_CYCLOPS = ENTITY_TYPES.register(
                        "summoned_iceandfire_cyclops",
                        () -> EntityType.Builder.m_20704_(SummonedCyclops::new, MobCategory.MONSTER)
                                .m_20699_(1.5f, 4.5f)
                                .m_20702_(10)
                                .setShouldReceiveVelocityUpdates(true)
                                .m_20712_("spirit_mediumship_spell:summoned_iceandfire_cyclops")
                );
                
                // Hydra <-> SummonedHydra
                SUMMONED_ICEANDFIRE_HYDRA = ENTITY_TYPES.register(
                        "summoned_iceandfire_hydra",
                        () -> EntityType.Builder.m_20704_(SummonedHydra::new, MobCategory.MONSTER)
                                .m_20699_(3.0f, 3.5f)
                                .m_20702_(10)
                                .setShouldReceiveVelocityUpdates(true)
                                .m_20712_("spirit_mediumship_spell:summoned_iceandfire_hydra")
                );
                
                // Fire Dragon <-> SummonedFireDragon
                SUMMONED_ICEANDFIRE_FIRE_DRAGON = ENTITY_TYPES.register(
                        "summoned_iceandfire_fire_dragon",
                        () -> EntityType.Builder.m_20704_(SummonedFireDragon::new, MobCategory.MONSTER)
                                .m_20699_(3.0f, 3.5f)
                                .m_20719_()
                                .m_20702_(10)
                                .setShouldReceiveVelocityUpdates(true)
                                .m_20712_("spirit_mediumship_spell:summoned_iceandfire_fire_dragon")
                );
                
                // Ice Dragon <-> SummonedIceDragon
                SUMMONED_ICEANDFIRE_ICE_DRAGON = ENTITY_TYPES.register(
                        "summoned_iceandfire_ice_dragon",
                        () -> EntityType.Builder.m_20704_(SummonedIceDragon::new, MobCategory.MONSTER)
                                .m_20699_(3.0f, 3.5f)
                                .m_20702_(10)
                                .setShouldReceiveVelocityUpdates(true)
                                .m_20712_("spirit_mediumship_spell:summoned_iceandfire_ice_dragon")
                );
                
                // Lightning Dragon <-> SummonedLightningDragon
                SUMMONED_ICEANDFIRE_LIGHTNING_DRAGON = ENTITY_TYPES.register(
                        "summoned_iceandfire_lightning_dragon",
                        () -> EntityType.Builder.m_20704_(SummonedLightningDragon::new, MobCategory.MONSTER)
                                .m_20699_(3.0f, 3.5f)
                                .m_20702_(10)
                                .setShouldReceiveVelocityUpdates(true)
                                .m_20712_("spirit_mediumship_spell:summoned_iceandfire_lightning_dragon")
                );
                
                // Siren <-> SummonedSiren
                SUMMONED_ICEANDFIRE_SIREN = ENTITY_TYPES.register(
                        "summoned_iceandfire_siren",
                        () -> EntityType.Builder.m_20704_(SummonedSiren::new, MobCategory.MONSTER)
                                .m_20699_(0.8f, 1.8f)
                                .m_20702_(10)
                                .setShouldReceiveVelocityUpdates(true)
                                .m_20712_("spirit_mediumship_spell:summoned_iceandfire_siren")
                );
            }
        }

        // The call sits outside the iceandfire check because registerIceandfireCEEntities repeats
        // that check itself, so running it here with iceandfire off registers nothing. Base
        // entries are always queued before CE entries.
        registerIceandfireCEEntities();
    }

    /**
     * Needs iceandfire, jupiter and uranus all enabled; if any one is off, the six SUMMONEDICE*
     * fields stay null. The registry paths carry a _ce_ infix, so they never share a name with the
     * base set.
     */
    private static void registerIceandfireCEEntities() {

        // === Ice and Fire CE (when Jupiter and Uranus are also enabled) ===
        if (SummonConfig.isIntegrationEnabled("iceandfire") && SummonConfig.isIntegrationEnabled("jupiter") && SummonConfig.isIntegrationEnabled("uranus")) {
            // Fire Dragon <-> SummonedICEFireDragon
            SUMMONEDICEFIREDRAGON = ENTITY_TYPES.register(
                    "summoned_iceandfire_ce_fire_dragon",
                    () -> EntityType.Builder.m_20704_(SummonedICEFireDragon::new, MobCategory.MONSTER)
                            .m_20699_(3.0f, 3.5f)
                            .m_20702_(10)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_iceandfire_ce_fire_dragon")
            );
            
            // Ice Dragon <-> SummonedICEIceDragon
            SUMMONEDICEICEDRAGON = ENTITY_TYPES.register(
                    "summoned_iceandfire_ce_ice_dragon",
                    () -> EntityType.Builder.m_20704_(SummonedICEIceDragon::new, MobCategory.MONSTER)
                            .m_20699_(3.0f, 3.5f)
                            .m_20702_(10)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_iceandfire_ce_ice_dragon")
            );
            
            // Lightning Dragon <-> SummonedICELightningDragon
            SUMMONEDICELIGHTNINGDRAGON = ENTITY_TYPES.register(
                    "summoned_iceandfire_ce_lightning_dragon",
                    () -> EntityType.Builder.m_20704_(SummonedICELightningDragon::new, MobCategory.MONSTER)
                            .m_20699_(3.0f, 3.5f)
                            .m_20702_(10)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_iceandfire_ce_lightning_dragon")
            );
            
            // Hydra <-> SummonedICEHydra
            SUMMONEDICEHYDRA = ENTITY_TYPES.register(
                    "summoned_iceandfire_ce_hydra",
                    () -> EntityType.Builder.m_20704_(SummonedICEHydra::new, MobCategory.MONSTER)
                            .m_20699_(2.0f, 2.5f)
                            .m_20702_(10)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_iceandfire_ce_hydra")
            );
            
            // Cyclops <-> SummonedICECyclops
            SUMMONEDICECYCLOPS = ENTITY_TYPES.register(
                    "summoned_iceandfire_ce_cyclops",
                    () -> EntityType.Builder.m_20704_(SummonedICECyclops::new, MobCategory.MONSTER)
                            .m_20699_(1.5f, 2.8f)
                            .m_20702_(10)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_iceandfire_ce_cyclops")
            );

            // Siren <-> SummonedICESiren
            SUMMONEDICESIREN = ENTITY_TYPES.register(
                    "summoned_iceandfire_ce_siren",
                    () -> EntityType.Builder.m_20704_(SummonedICESiren::new, MobCategory.MONSTER)
                            .m_20699_(0.8f, 1.8f)
                            .m_20702_(10)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_iceandfire_ce_siren")
            );
        }
    }

    /**
     * Unlike every other group, these two types have no config gate, so both fields become
     * non-null whenever this method runs.
     */
    private static void registerGoodSoulEntities() {
        // === DRIED GHAST GOOD SOULS ===
        // Dried Ghast Good Soul <-> SummonedGoodSoul
        SUMMONED_DRIED_GHAST_GOOD_SOUL = ENTITY_TYPES.register(
                "summoned_dried_ghast_good_soul",
                () -> EntityType.Builder.m_20704_(SummonedGoodSoul::new, MobCategory.MONSTER)
                        .m_20699_(4.0f, 4.0f)
                        .m_20719_()
                        .m_20702_(10)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_dried_ghast_good_soul")
        );
        
        // Dried Ghast Good Soul Ling <-> SummonedGoodSoulling
        SUMMONED_DRIED_GHAST_GOOD_SOUL_LING = ENTITY_TYPES.register(
                "summoned_dried_ghast_good_soul_ling",
                () -> EntityType.Builder.m_20704_(SummonedGoodSoulling::new, MobCategory.MONSTER)
                        .m_20699_(2.0f, 2.0f)
                        .m_20719_()
                        .m_20702_(10)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_dried_ghast_good_soul_ling")
        );
    }

    // Monster Expansion: Skrythe, Rhyza, Leivekilth, Rakoth
    private static void registerMonsterExpansionEntities() {
        // The four Monster Expansion types share this one flag, so they are registered all or none
        // and their fields stay null otherwise.
        if (SummonConfig.isIntegrationEnabled("monsterexpansion")) {
            // Skrythe <-> SummonedSkrythe
            SUMMONED_MONSTEREXPANSION_SKRYTHE = ENTITY_TYPES.register(
                    "summoned_monsterexpansion_skrythe",
                    () -> EntityType.Builder.m_20704_(SummonedSkrythe::new, MobCategory.MONSTER)
                            .m_20699_(3.5f, 5.0f)
                            .m_20702_(10)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_monsterexpansion_skrythe")
            );

            // Rhyza <-> SummonedRhyza
            SUMMONED_MONSTEREXPANSION_RHYZA = ENTITY_TYPES.register(
                    "summoned_monsterexpansion_rhyza",
                    () -> EntityType.Builder.m_20704_(SummonedRhyza::new, MobCategory.MONSTER)
                            .m_20699_(2.0f, 3.0f)
                            .m_20702_(10)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_monsterexpansion_rhyza")
            );

            // Leivekilth <-> SummonedLeivekilth
            SUMMONED_MONSTEREXPANSION_LEIVEKILTH = ENTITY_TYPES.register(
                    "summoned_monsterexpansion_leivekilth",
                    () -> EntityType.Builder.m_20704_(SummonedLeivekilth::new, MobCategory.MONSTER)
                            .m_20699_(5.5f, 7.0f)
                            .m_20702_(10)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_monsterexpansion_leivekilth")
            );

            // Rakoth <-> SummonedRakoth
            SUMMONED_MONSTEREXPANSION_RAKOTH = ENTITY_TYPES.register(
                    "summoned_monsterexpansion_rakoth",
                    () -> EntityType.Builder.m_20704_(SummonedRakoth::new, MobCategory.MONSTER)
                            .m_20699_(3.5f, 4.0f)
                            .m_20702_(10)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_monsterexpansion_rakoth")
            );
        }
    }

    // Aquamirae: Captain Cornelia
    private static void registerAquamiraeEntities() {
        // Both aquamirae and fragmentum must be enabled; with either one off,
        // SUMMONED_AQUAMIRAE_CAPTAIN_CORNELIA stays null.
        if (SummonConfig.isIntegrationEnabled("aquamirae") && SummonConfig.isIntegrationEnabled("fragmentum")) {
            // Captain Cornelia <-> SummonedCaptainCornelia
            SUMMONED_AQUAMIRAE_CAPTAIN_CORNELIA = ENTITY_TYPES.register(
                    "summoned_aquamirae_captain_cornelia",
                    () -> EntityType.Builder.m_20704_(SummonedCaptainCornelia::new, MobCategory.MONSTER)
                            .m_20699_(2.0f, 3.5f)
                            .m_20702_(10)
                            .setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_aquamirae_captain_cornelia")
            );
        }

    }

}
