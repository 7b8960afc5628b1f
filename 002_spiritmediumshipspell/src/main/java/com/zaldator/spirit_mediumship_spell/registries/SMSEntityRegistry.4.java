package com.zaldator.spirit_mediumship_spell.registries;
import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
import com.zaldator.spirit_mediumship_spell.entity.anka_mobs.SummonedAnkaAncientWraith;
import com.zaldator.spirit_mediumship_spell.entity.anka_mobs.SummonedAnkaPurgatoriteFlower;
import com.zaldator.spirit_mediumship_spell.entity.blackgoldalliance.SummonedBlackGoldBruiser;
import com.zaldator.spirit_mediumship_spell.entity.blackgoldalliance.SummonedBlackGoldButcher;
import com.zaldator.spirit_mediumship_spell.entity.blackgoldalliance.SummonedBlackGoldCavalry;
import com.zaldator.spirit_mediumship_spell.entity.blackgoldalliance.SummonedBlackGoldHunter;
import com.zaldator.spirit_mediumship_spell.entity.blackgoldalliance.SummonedBlackGoldMarshal;
import com.zaldator.spirit_mediumship_spell.entity.blackgoldalliance.SummonedBlackGoldMauler;
import com.zaldator.spirit_mediumship_spell.entity.blackgoldalliance.SummonedBlackGoldShaman;
import com.zaldator.spirit_mediumship_spell.entity.blackgoldalliance.SummonedBlackGoldWarrior;
import com.zaldator.spirit_mediumship_spell.entity.dog.SummonedDogDevourerHead;
import com.zaldator.spirit_mediumship_spell.entity.dog.SummonedDogDevourerSegment;
import com.zaldator.spirit_mediumship_spell.entity.dog.SummonedDogDevourerTail;
import com.zaldator.spirit_mediumship_spell.entity.hadean_breathe.HadeanEnforcerVariants;
import com.zaldator.spirit_mediumship_spell.entity.hellstone_golem.SummonedHellstoneGolem;
import com.zaldator.spirit_mediumship_spell.entity.legionary.SummonedUnbreakable;
import com.zaldator.spirit_mediumship_spell.entity.mythical_weaponry.SummonedMythicalWeaponryBossThor;
import com.zaldator.spirit_mediumship_spell.entity.mythsandlegends.SummonedBlackCharro;
import com.zaldator.spirit_mediumship_spell.entity.mythsandlegends.SummonedCondemned;
import com.zaldator.spirit_mediumship_spell.entity.oddities.SummonedQueenOfOrchid;
import com.zaldator.spirit_mediumship_spell.entity.palemonarch.SummonedPaleMonarch;
import com.zaldator.spirit_mediumship_spell.entity.roaring.SummonedRoaringKnight;
import com.zaldator.spirit_mediumship_spell.entity.undyings_bosses.SummonedOldMorbidHarvester;
import com.zaldator.spirit_mediumship_spell.entity.ydtwo.SummonedTwistedWarden;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// Holds the summoned-entity registry fields and the helper methods that register each group
// of summoned entity types when its integration is enabled in the summon configuration.
@SuppressWarnings("unchecked")
public class SMSEntityRegistry {
    /**
     * The deferred register only records suppliers. Every register call below must run before the
     * entity-type registry event fires, and a second registration of the same name is rejected, so
     * each helper may run at most once.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "spirit_mediumship_spell");

    //Hadean Breathe
    public static RegistryObject<EntityType> SUMMONED_HADEANBREATHE_HADEAN_ENFORCER = null;
    //Anka Mobs
    public static RegistryObject<EntityType> SUMMONED_ANKAMOBS_ANCIENT_WRAITH = null;
    public static RegistryObject<EntityType> SUMMONED_ANKAMOBS_PURGATORITE_FLOWER = null;
    //Oddities
    public static RegistryObject<EntityType> SUMMONED_ODDITIES_QUEEN_OF_ORCHID = null;
    //Legionary
    public static RegistryObject<EntityType> SUMMONED_LEGIONARY_UNBREAKABLE = null;
    //Undyings Bosses
    public static RegistryObject<EntityType> SUMMONED_UNDYINGSBOSSES_OLD_MORBID_HARVESTER = null;
    //Hellstone Golem
    public static RegistryObject<EntityType> SUMMONED_HELLSTONEGOLEM_HELLSTONE_GOLEM = null;
    //Roaring
    public static RegistryObject<EntityType> SUMMONED_ROARING_ROARING_KNIGHT = null;
    //YDTWO
    public static RegistryObject<EntityType> SUMMONED_YDTWO_TWISTED_WARDEN = null;
    //Myths and Legends
    public static RegistryObject<EntityType> SUMMONED_MYTHSANDLEGENDS_BLACK_CHARRO = null;
    public static RegistryObject<EntityType> SUMMONED_MYTHSANDLEGENDS_CONDEMNED = null;
    //Black Gold Alliance
    public static RegistryObject<EntityType> SUMMONED_BLACKGOLDALLIANCE_MARSHAL = null;
    public static RegistryObject<EntityType> SUMMONED_BLACKGOLDALLIANCE_BRUISER = null;
    public static RegistryObject<EntityType> SUMMONED_BLACKGOLDALLIANCE_SHAMAN = null;
    public static RegistryObject<EntityType> SUMMONED_BLACKGOLDALLIANCE_WARRIOR = null;
    public static RegistryObject<EntityType> SUMMONED_BLACKGOLDALLIANCE_MAULER = null;
    public static RegistryObject<EntityType> SUMMONED_BLACKGOLDALLIANCE_HUNTER = null;
    public static RegistryObject<EntityType> SUMMONED_BLACKGOLDALLIANCE_CAVALRY = null;
    public static RegistryObject<EntityType> SUMMONED_BLACKGOLDALLIANCE_BUTCHER = null;
    //Pale Monarch
    public static RegistryObject<EntityType> SUMMONED_PALE_MONARCH_NEW_PALE_MONARCH = null;
    //Mythical Weaponry
    public static RegistryObject<EntityType> SUMMONED_MYTHICALWEAPONRY_BOSS_THOR = null;
    //Dog
    public static RegistryObject<EntityType> SUMMONED_DOG_DEVOURER_HEAD = null;
    public static RegistryObject<EntityType> SUMMONED_DOG_DEVOURER_SEGMENT = null;
    public static RegistryObject<EntityType> SUMMONED_DOG_DEVOURER_TAIL = null;


    /**
     * Each field stays null while its integration is disabled, so code that reads these fields
     * must check for null before calling get. The setting is read only when this method runs, so
     * changing it after registration neither adds nor removes a type.
     */
    private static void registerHadeanBreatheEntities() {
        // The config key and the registry name prefix are separate strings: "hadean_breathe"
        // guards "summoned_hadeanbreathe_...". Renaming one does not rename the other.
        if (SummonConfig.isIntegrationEnabled("hadean_breathe")) {
            // Registry names must be valid lowercase resource paths. The string in the final
            // builder call repeats this name under the "spirit_mediumship_spell:" namespace, so
            // rename both together. This type is built through the HadeanEnforcerVariants::create
            // factory rather than a constructor reference.
            SUMMONED_HADEANBREATHE_HADEAN_ENFORCER = ENTITY_TYPES.register("summoned_hadeanbreathe_hadean_enforcer",
                    () -> EntityType.Builder.m_20704_(HadeanEnforcerVariants::create, MobCategory.MONSTER).m_20699_(0.75F, 2.25F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_hadeanbreathe_hadean_enforcer"));
        }
    }

    private static void registerAnkaMobsEntities() {
        // Both Anka types share one key, so they are either both registered or both left null.
        if (SummonConfig.isIntegrationEnabled("anka_mobs")) {
            // The supplier runs later, when the registry fires, so the entity class is referenced
            // only for integrations that passed the check above.
            SUMMONED_ANKAMOBS_ANCIENT_WRAITH = ENTITY_TYPES.register("summoned_ankamobs_ancient_wraith",
                    () -> EntityType.Builder.m_20704_(SummonedAnkaAncientWraith::new, MobCategory.MONSTER).m_20699_(2.25F, 4.0F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_ankamobs_ancient_wraith"));
            SUMMONED_ANKAMOBS_PURGATORITE_FLOWER = ENTITY_TYPES.register("summoned_ankamobs_purgatorite_flower",
                    () -> EntityType.Builder.m_20704_(SummonedAnkaPurgatoriteFlower::new, MobCategory.MONSTER).m_20699_(2.25F, 4.0F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_ankamobs_purgatorite_flower"));
        }
    }

    private static void registerOdditiesEntities() {
        if (SummonConfig.isIntegrationEnabled("oddities")) {
            SUMMONED_ODDITIES_QUEEN_OF_ORCHID = ENTITY_TYPES.register("summoned_oddities_queen_of_orchid",
                    () -> EntityType.Builder.m_20704_(SummonedQueenOfOrchid::new, MobCategory.MONSTER).m_20699_(3.5F, 3.0F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_oddities_queen_of_orchid"));
        }
    }

    private static void registerLegionaryEntities() {
        if (SummonConfig.isIntegrationEnabled("legionary")) {
            SUMMONED_LEGIONARY_UNBREAKABLE = ENTITY_TYPES.register("summoned_legionary_unbreakable",
                    () -> EntityType.Builder.m_20704_(SummonedUnbreakable::new, MobCategory.MONSTER).m_20699_(3.5F, 4.7F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_legionary_unbreakable"));
        }
    }

    private static void registerUndyingsBossesEntities() {
        // The key uses an underscore ("undyings_bosses") while the registry name does not
        // ("undyingsbosses").
        if (SummonConfig.isIntegrationEnabled("undyings_bosses")) {
            SUMMONED_UNDYINGSBOSSES_OLD_MORBID_HARVESTER = ENTITY_TYPES.register("summoned_undyingsbosses_old_morbid_harvester",
                    () -> EntityType.Builder.m_20704_(SummonedOldMorbidHarvester::new, MobCategory.MONSTER).m_20699_(0.8F, 2.65F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_undyingsbosses_old_morbid_harvester"));
        }
    }

    private static void registerHellstoneGolemEntities() {
        if (SummonConfig.isIntegrationEnabled("hellstone_golem")) {
            SUMMONED_HELLSTONEGOLEM_HELLSTONE_GOLEM = ENTITY_TYPES.register("summoned_hellstonegolem_hellstone_golem",
                    () -> EntityType.Builder.m_20704_(SummonedHellstoneGolem::new, MobCategory.MONSTER).m_20699_(2.2F, 2.6F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_hellstonegolem_hellstone_golem"));
        }
    }

    private static void registerRoaringEntities() {
        if (SummonConfig.isIntegrationEnabled("roaring")) {
            SUMMONED_ROARING_ROARING_KNIGHT = ENTITY_TYPES.register("summoned_roaring_roaring_knight",
                    () -> EntityType.Builder.m_20704_(SummonedRoaringKnight::new, MobCategory.MONSTER).m_20699_(0.6F, 1.8F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_roaring_roaring_knight"));
        }
    }

    private static void registerYdtwoEntities() {
        if (SummonConfig.isIntegrationEnabled("ydtwo")) {
            SUMMONED_YDTWO_TWISTED_WARDEN = ENTITY_TYPES.register("summoned_ydtwo_twisted_warden",
                    () -> EntityType.Builder.m_20704_(SummonedTwistedWarden::new, MobCategory.MONSTER).m_20699_(4.0F, 7.25F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_ydtwo_twisted_warden"));
        }
    }

    private static void registerMythsandlegendsEntities() {
        // Black Charro and Condemned share one key and are registered or skipped together.
        if (SummonConfig.isIntegrationEnabled("mythsandlegends")) {
            SUMMONED_MYTHSANDLEGENDS_BLACK_CHARRO = ENTITY_TYPES.register("summoned_mythsandlegends_black_charro",
                    () -> EntityType.Builder.m_20704_(SummonedBlackCharro::new, MobCategory.MONSTER).m_20699_(0.8F, 2.0F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_mythsandlegends_black_charro"));
            SUMMONED_MYTHSANDLEGENDS_CONDEMNED = ENTITY_TYPES.register("summoned_mythsandlegends_condemned",
                    () -> EntityType.Builder.m_20704_(SummonedCondemned::new, MobCategory.MONSTER).m_20699_(0.8F, 1.8F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_mythsandlegends_condemned"));
        }
    }

    private static void registerBlackgoldallianceEntities() {
        // One key controls all eight Black Gold Alliance types. Disabling it leaves every one of
        // the eight fields null.
        if (SummonConfig.isIntegrationEnabled("blackgoldalliance")) {
            SUMMONED_BLACKGOLDALLIANCE_MARSHAL = ENTITY_TYPES.register("summoned_blackgoldalliance_marshal",
                    () -> EntityType.Builder.m_20704_(SummonedBlackGoldMarshal::new, MobCategory.MONSTER).m_20699_(2.0F, 3.65F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_blackgoldalliance_marshal"));
            SUMMONED_BLACKGOLDALLIANCE_BRUISER = ENTITY_TYPES.register("summoned_blackgoldalliance_bruiser",
                    () -> EntityType.Builder.m_20704_(SummonedBlackGoldBruiser::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_blackgoldalliance_bruiser"));
            SUMMONED_BLACKGOLDALLIANCE_SHAMAN = ENTITY_TYPES.register("summoned_blackgoldalliance_shaman",
                    () -> EntityType.Builder.m_20704_(SummonedBlackGoldShaman::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_blackgoldalliance_shaman"));
            SUMMONED_BLACKGOLDALLIANCE_WARRIOR = ENTITY_TYPES.register("summoned_blackgoldalliance_warrior",
                    () -> EntityType.Builder.m_20704_(SummonedBlackGoldWarrior::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_blackgoldalliance_warrior"));
            SUMMONED_BLACKGOLDALLIANCE_MAULER = ENTITY_TYPES.register("summoned_blackgoldalliance_mauler",
                    () -> EntityType.Builder.m_20704_(SummonedBlackGoldMauler::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_blackgoldalliance_mauler"));
            // Hunter and Cavalry pass 0.45F, 1.25F where the other Black Gold types pass 0.6F,
            // 1.95F, or 2.0F, 3.65F for the Marshal.
            SUMMONED_BLACKGOLDALLIANCE_HUNTER = ENTITY_TYPES.register("summoned_blackgoldalliance_hunter",
                    () -> EntityType.Builder.m_20704_(SummonedBlackGoldHunter::new, MobCategory.MONSTER).m_20699_(0.45F, 1.25F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_blackgoldalliance_hunter"));
            SUMMONED_BLACKGOLDALLIANCE_CAVALRY = ENTITY_TYPES.register("summoned_blackgoldalliance_cavalry",
                    () -> EntityType.Builder.m_20704_(SummonedBlackGoldCavalry::new, MobCategory.MONSTER).m_20699_(0.45F, 1.25F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_blackgoldalliance_cavalry"));
            SUMMONED_BLACKGOLDALLIANCE_BUTCHER = ENTITY_TYPES.register("summoned_blackgoldalliance_butcher",
                    () -> EntityType.Builder.m_20704_(SummonedBlackGoldButcher::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_blackgoldalliance_butcher"));
        }
    }

    private static void registerPaleMonarchEntities() {
        // Here the key "pale_monarch" appears unchanged inside the registry name, unlike most
        // other groups.
        if (SummonConfig.isIntegrationEnabled("pale_monarch")) {
            SUMMONED_PALE_MONARCH_NEW_PALE_MONARCH = ENTITY_TYPES.register("summoned_pale_monarch_new_pale_monarch",
                    () -> EntityType.Builder.m_20704_(SummonedPaleMonarch::new, MobCategory.MONSTER).m_20699_(0.6F, 1.8F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_pale_monarch_new_pale_monarch"));
        }
    }

    private static void registerDogEntities() {
        if (SummonConfig.isIntegrationEnabled("dog")) {
            // The head is a MONSTER and uses the same builder chain as the other summons, unlike
            // the segment and tail below.
            SUMMONED_DOG_DEVOURER_HEAD = ENTITY_TYPES.register("summoned_dog_devourer_head",
                    () -> EntityType.Builder.m_20704_(SummonedDogDevourerHead::new, MobCategory.MONSTER).m_20699_(5.5F, 5.5F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_dog_devourer_head"));
            // The segment and tail use MISC instead of MONSTER, leave out
            // setShouldReceiveVelocityUpdates, add two extra builder calls and pass 30 and 1 where
            // other types pass 10. The two share identical settings apart from their class and
            // name.
            SUMMONED_DOG_DEVOURER_SEGMENT = ENTITY_TYPES.register("summoned_dog_devourer_segment",
                    () -> EntityType.Builder.m_20704_(SummonedDogDevourerSegment::new, MobCategory.MISC).m_20699_(4.5F, 4.5F).m_20719_().m_20716_().m_20702_(30).m_20717_(1).m_20712_("spirit_mediumship_spell:summoned_dog_devourer_segment"));
            SUMMONED_DOG_DEVOURER_TAIL = ENTITY_TYPES.register("summoned_dog_devourer_tail",
                    () -> EntityType.Builder.m_20704_(SummonedDogDevourerTail::new, MobCategory.MISC).m_20699_(4.5F, 4.5F).m_20719_().m_20716_().m_20702_(30).m_20717_(1).m_20712_("spirit_mediumship_spell:summoned_dog_devourer_tail"));
        }
    }

    private static void registerMythicalWeaponryEntities() {
        // The key "mythical_weaponry" keeps its underscore while the registry name
        // "summoned_mythicalweaponry_boss_thor" drops it.
        if (SummonConfig.isIntegrationEnabled("mythical_weaponry")) {
            SUMMONED_MYTHICALWEAPONRY_BOSS_THOR = ENTITY_TYPES.register("summoned_mythicalweaponry_boss_thor",
                    () -> EntityType.Builder.m_20704_(SummonedMythicalWeaponryBossThor::new, MobCategory.MONSTER).m_20699_(1.8F, 2.8F).m_20702_(10).setShouldReceiveVelocityUpdates(true).m_20712_("spirit_mediumship_spell:summoned_mythicalweaponry_boss_thor"));
        }
    }
}
