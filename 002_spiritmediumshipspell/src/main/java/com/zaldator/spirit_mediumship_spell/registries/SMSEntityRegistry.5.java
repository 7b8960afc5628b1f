package com.zaldator.spirit_mediumship_spell.registries;
import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
import com.zaldator.spirit_mediumship_spell.entity.meetyourfight.SummonedBellringer;
import com.zaldator.spirit_mediumship_spell.entity.meetyourfight.SummonedBellringerProjectile;
import com.zaldator.spirit_mediumship_spell.entity.meetyourfight.SummonedDameFortuna;
import com.zaldator.spirit_mediumship_spell.entity.meetyourfight.SummonedDameFortunaProjectile;
import com.zaldator.spirit_mediumship_spell.entity.meetyourfight.SummonedFortunaBomb;
import com.zaldator.spirit_mediumship_spell.entity.meetyourfight.SummonedRosalyne;
import com.zaldator.spirit_mediumship_spell.entity.meetyourfight.SummonedRoseSpirit;
import com.zaldator.spirit_mediumship_spell.entity.meetyourfight.SummonedSwampMine;
import com.zaldator.spirit_mediumship_spell.entity.meetyourfight.SummonedSwampjaw;
import com.zaldator.spirit_mediumship_spell.entity.mutantmonsters.SummonedMutantCreeper;
import com.zaldator.spirit_mediumship_spell.entity.mutantmonsters.SummonedMutantEnderman;
import com.zaldator.spirit_mediumship_spell.entity.mutantmonsters.SummonedMutantSkeleton;
import com.zaldator.spirit_mediumship_spell.entity.mutantmonsters.SummonedMutantZombie;
import com.zaldator.spirit_mediumship_spell.entity.mutantmore.SummonedMutantBlaze;
import com.zaldator.spirit_mediumship_spell.entity.mutantmore.SummonedMutantFrozenZombie;
import com.zaldator.spirit_mediumship_spell.entity.mutantmore.SummonedMutantHoglin;
import com.zaldator.spirit_mediumship_spell.entity.mutantmore.SummonedMutantHusk;
import com.zaldator.spirit_mediumship_spell.entity.mutantmore.SummonedMutantJungleZombie;
import com.zaldator.spirit_mediumship_spell.entity.mutantmore.SummonedMutantShulker;
import com.zaldator.spirit_mediumship_spell.entity.mutantmore.SummonedMutantWitherSkeleton;
import com.zaldator.spirit_mediumship_spell.entity.netherman.SummonedAzazel;
import com.zaldator.spirit_mediumship_spell.entity.netherman.SummonedAzazelHuman;
import com.zaldator.spirit_mediumship_spell.entity.sonsofsins.SummonedBlud;
import com.zaldator.spirit_mediumship_spell.entity.sonsofsins.SummonedButcher;
import com.zaldator.spirit_mediumship_spell.entity.sonsofsins.SummonedCurse;
import com.zaldator.spirit_mediumship_spell.entity.sonsofsins.SummonedKelvin;
import com.zaldator.spirit_mediumship_spell.entity.sonsofsins.SummonedProwler;
import com.zaldator.spirit_mediumship_spell.entity.sonsofsins.SummonedWalkingBed;
import com.zaldator.spirit_mediumship_spell.entity.sonsofsins.SummonedWistiver;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds the entity types for summoned creatures, split by integration. Each group is registered
 * only when its integration is switched on in SummonConfig, so the set of entity types that exists
 * depends on config at registration time. Client and server must agree on which integrations are
 * enabled, because Forge compares registry contents when a client joins.
 */
public class SMSEntityRegistry {
    /**
     * Every entry below goes through this one DeferredRegister under the "spirit_mediumship_spell"
     * namespace. Entries can only be added before it fires: a register call made after that
     * throws, so the register methods below must run during mod construction. Registering the same
     * name twice on this register also throws.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "spirit_mediumship_spell");
    /**
     * Each of these fields stays null until its group's register method runs with that integration
     * enabled, and stays null for good if the integration is off. Callers must null-check the
     * field before use. Calling get() on a RegistryObject before the registry has fired also
     * fails, so read these only after registration is done.
     */
    public static RegistryObject<EntityType<SummonedBellringer>> SUMMONED_MEETYOURFIGHT_BELLRINGER = null;
    public static RegistryObject<EntityType<SummonedDameFortuna>> SUMMONED_MEETYOURFIGHT_DAME_FORTUNA = null;
    public static RegistryObject<EntityType<SummonedSwampjaw>> SUMMONED_MEETYOURFIGHT_SWAMPJAW = null;
    public static RegistryObject<EntityType<SummonedSwampMine>> SUMMONED_MEETYOURFIGHT_SWAMP_MINE = null;
    public static RegistryObject<EntityType<SummonedBellringerProjectile>> SUMMONED_MEETYOURFIGHT_BELLRINGER_PROJECTILE = null;
    public static RegistryObject<EntityType<SummonedDameFortunaProjectile>> SUMMONED_MEETYOURFIGHT_DAME_FORTUNA_PROJECTILE = null;
    public static RegistryObject<EntityType<SummonedFortunaBomb>> SUMMONED_MEETYOURFIGHT_FORTUNA_BOMB = null;
    public static RegistryObject<EntityType<SummonedRosalyne>> SUMMONED_MEETYOURFIGHT_ROSALYNE = null;
    public static RegistryObject<EntityType<SummonedRoseSpirit>> SUMMONED_MEETYOURFIGHT_ROSE_SPIRIT = null;
    public static RegistryObject<EntityType<SummonedButcher>> SUMMONED_SONSOFSINS_BUTCHER = null;
    public static RegistryObject<EntityType<SummonedBlud>> SUMMONED_SONSOFSINS_BLUD = null;
    public static RegistryObject<EntityType<SummonedCurse>> SUMMONED_SONSOFSINS_CURSE = null;
    public static RegistryObject<EntityType<SummonedKelvin>> SUMMONED_SONSOFSINS_KELVIN = null;
    public static RegistryObject<EntityType<SummonedProwler>> SUMMONED_SONSOFSINS_PROWLER = null;
    public static RegistryObject<EntityType<SummonedWalkingBed>> SUMMONED_SONSOFSINS_WALKING_BED = null;
    public static RegistryObject<EntityType<SummonedWistiver>> SUMMONED_SONSOFSINS_WISTIVER = null;
    public static RegistryObject<EntityType<SummonedMutantJungleZombie>> SUMMONED_MUTANTMORE_JUNGLE_ZOMBIE = null;
    public static RegistryObject<EntityType<SummonedMutantFrozenZombie>> SUMMONED_MUTANTMORE_FROZEN_ZOMBIE = null;
    public static RegistryObject<EntityType<SummonedMutantHusk>> SUMMONED_MUTANTMORE_HUSK = null;
    public static RegistryObject<EntityType<SummonedMutantShulker>> SUMMONED_MUTANTMORE_SHULKER = null;
    public static RegistryObject<EntityType<SummonedMutantBlaze>> SUMMONED_MUTANTMORE_BLAZE = null;
    public static RegistryObject<EntityType<SummonedMutantWitherSkeleton>> SUMMONED_MUTANTMORE_WITHER_SKELETON = null;
    public static RegistryObject<EntityType<SummonedMutantHoglin>> SUMMONED_MUTANTMORE_HOGLIN = null;
    public static RegistryObject<EntityType<SummonedMutantZombie>> SUMMONED_MUTANTMONSTERS_ZOMBIE = null;
    public static RegistryObject<EntityType<SummonedMutantEnderman>> SUMMONED_MUTANTMONSTERS_ENDERMAN = null;
    public static RegistryObject<EntityType<SummonedMutantSkeleton>> SUMMONED_MUTANTMONSTERS_SKELETON = null;
    public static RegistryObject<EntityType<SummonedMutantCreeper>> SUMMONED_MUTANTMONSTERS_CREEPER = null;
    public static RegistryObject<EntityType<SummonedAzazel>> SUMMONED_NETHERMAN_AZAZEL = null;
    public static RegistryObject<EntityType<SummonedAzazelHuman>> SUMMONED_NETHERMAN_AZAZEL_HUMAN = null;

    /**
     * Reads SummonConfig when called, so config must already be loaded. If it is not, the answer
     * given at that moment decides the whole session; later config changes add or remove nothing.
     */
    private static void registerMeetyourfightEntities() {
        // When this is off, none of the nine fields below is set and no entity type with these
        // names exists. Entities of these types saved in a world are then dropped on load.
        if (SummonConfig.isIntegrationEnabled("meetyourfight")) {

            // The supplier is only run when the registry fires, not here. The last string in each
            // chain repeats the namespace and the registry name passed to register(); when
            // renaming an entry, change both.
            SUMMONED_MEETYOURFIGHT_BELLRINGER = ENTITY_TYPES.register("summoned_meetyourfight_bellringer",
                    () -> EntityType.Builder.m_20704_(SummonedBellringer::new, MobCategory.MONSTER)
                        .m_20699_(0.8f, 2.0f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_meetyourfight_bellringer"));

            SUMMONED_MEETYOURFIGHT_DAME_FORTUNA = ENTITY_TYPES.register("summoned_meetyourfight_dame_fortuna",
                    () -> EntityType.Builder.m_20704_(SummonedDameFortuna::new, MobCategory.MONSTER)
                        .m_20699_(0.8f, 2.4f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_meetyourfight_dame_fortuna"));

            SUMMONED_MEETYOURFIGHT_SWAMPJAW = ENTITY_TYPES.register("summoned_meetyourfight_swampjaw",
                    () -> EntityType.Builder.m_20704_(SummonedSwampjaw::new, MobCategory.MONSTER)
                        .m_20699_(1.75f, 2.5f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_meetyourfight_swampjaw"));

            // Unlike the MONSTER entries, the MISC entries in this group skip
            // setShouldReceiveVelocityUpdates and add m_20717_(2) to the chain. Keep that pattern
            // when adding another MISC entry here.
            SUMMONED_MEETYOURFIGHT_SWAMP_MINE = ENTITY_TYPES.register("summoned_meetyourfight_swamp_mine",
                    () -> EntityType.Builder.m_20704_(SummonedSwampMine::new, MobCategory.MISC)
                        .m_20699_(0.3125f, 0.3125f).m_20702_(4).m_20717_(2)
                        .m_20712_("spirit_mediumship_spell:summoned_meetyourfight_swamp_mine"));

            // The two projectile entries and the bomb entry share the same chain values. Changing
            // one does not change the others.
            SUMMONED_MEETYOURFIGHT_BELLRINGER_PROJECTILE = ENTITY_TYPES.register("summoned_meetyourfight_bellringer_projectile",
                    () -> EntityType.Builder.m_20704_(SummonedBellringerProjectile::new, MobCategory.MISC)
                        .m_20699_(0.5f, 0.5f).m_20702_(8).m_20717_(2)
                        .m_20712_("spirit_mediumship_spell:summoned_meetyourfight_bellringer_projectile"));

            SUMMONED_MEETYOURFIGHT_DAME_FORTUNA_PROJECTILE = ENTITY_TYPES.register("summoned_meetyourfight_dame_fortuna_projectile",
                    () -> EntityType.Builder.m_20704_(SummonedDameFortunaProjectile::new, MobCategory.MISC)
                        .m_20699_(0.5f, 0.5f).m_20702_(8).m_20717_(2)
                        .m_20712_("spirit_mediumship_spell:summoned_meetyourfight_dame_fortuna_projectile"));

            SUMMONED_MEETYOURFIGHT_FORTUNA_BOMB = ENTITY_TYPES.register("summoned_meetyourfight_fortuna_bomb",
                    () -> EntityType.Builder.m_20704_(SummonedFortunaBomb::new, MobCategory.MISC)
                        .m_20699_(0.5f, 0.5f).m_20702_(8).m_20717_(2)
                        .m_20712_("spirit_mediumship_spell:summoned_meetyourfight_fortuna_bomb"));

            SUMMONED_MEETYOURFIGHT_ROSALYNE = ENTITY_TYPES.register("summoned_meetyourfight_rosalyne",
                    () -> EntityType.Builder.m_20704_(SummonedRosalyne::new, MobCategory.MONSTER)
                            .m_20699_(0.9f, 2.2f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_meetyourfight_rosalyne"));

            SUMMONED_MEETYOURFIGHT_ROSE_SPIRIT = ENTITY_TYPES.register("summoned_meetyourfight_rose_spirit",
                    () -> EntityType.Builder.m_20704_(SummonedRoseSpirit::new, MobCategory.MONSTER)
                            .m_20699_(0.5f, 1.1f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                            .m_20712_("spirit_mediumship_spell:summoned_meetyourfight_rose_spirit"));
        }
    }

    /**
     * Gated on "sons_of_sins". The config key has an underscore-separated form, unlike the field
     * prefix SONSOFSINS, and the registry names follow the config key. Renaming any of these three
     * independently breaks the match between config, field and saved entity ids.
     */
    private static void registerSonsOfSinsEntities() {
        if (SummonConfig.isIntegrationEnabled("sons_of_sins")) {

            // All seven entries in this group are MONSTER with velocity updates on. Only the two
            // m_20699_ arguments differ between them.
            SUMMONED_SONSOFSINS_BUTCHER = ENTITY_TYPES.register("summoned_sons_of_sins_butcher",
                    () -> EntityType.Builder.m_20704_(SummonedButcher::new, MobCategory.MONSTER)
                        .m_20699_(0.7f, 2.0f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_sons_of_sins_butcher"));

            SUMMONED_SONSOFSINS_BLUD = ENTITY_TYPES.register("summoned_sons_of_sins_blud",
                    () -> EntityType.Builder.m_20704_(SummonedBlud::new, MobCategory.MONSTER)
                        .m_20699_(0.6f, 1.0f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_sons_of_sins_blud"));

            SUMMONED_SONSOFSINS_CURSE = ENTITY_TYPES.register("summoned_sons_of_sins_curse",
                    () -> EntityType.Builder.m_20704_(SummonedCurse::new, MobCategory.MONSTER)
                        .m_20699_(0.6f, 1.9f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_sons_of_sins_curse"));

            SUMMONED_SONSOFSINS_KELVIN = ENTITY_TYPES.register("summoned_sons_of_sins_kelvin",
                    () -> EntityType.Builder.m_20704_(SummonedKelvin::new, MobCategory.MONSTER)
                        .m_20699_(0.6f, 1.95f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_sons_of_sins_kelvin"));

            SUMMONED_SONSOFSINS_PROWLER = ENTITY_TYPES.register("summoned_sons_of_sins_prowler",
                    () -> EntityType.Builder.m_20704_(SummonedProwler::new, MobCategory.MONSTER)
                        .m_20699_(0.8f, 1.0f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_sons_of_sins_prowler"));

            SUMMONED_SONSOFSINS_WALKING_BED = ENTITY_TYPES.register("summoned_sons_of_sins_walking_bed",
                    () -> EntityType.Builder.m_20704_(SummonedWalkingBed::new, MobCategory.MONSTER)
                        .m_20699_(1.1f, 2.8f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_sons_of_sins_walking_bed"));

            SUMMONED_SONSOFSINS_WISTIVER = ENTITY_TYPES.register("summoned_sons_of_sins_wistiver",
                    () -> EntityType.Builder.m_20704_(SummonedWistiver::new, MobCategory.MONSTER)
                        .m_20699_(0.7f, 2.0f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_sons_of_sins_wistiver"));
        }
    }

    /**
     * Gated on "mutantmore". All seven fields stay null when this integration is off.
     */
    private static void registerMutantmoreEntities() {
        if (SummonConfig.isIntegrationEnabled("mutantmore")) {

            // The jungle zombie, frozen zombie and husk entries pass identical chain values.
            // Changing one does not change the others.
            SUMMONED_MUTANTMORE_JUNGLE_ZOMBIE = ENTITY_TYPES.register("summoned_mutantmore_jungle_zombie",
                    () -> EntityType.Builder.m_20704_(SummonedMutantJungleZombie::new, MobCategory.MONSTER)
                        .m_20699_(1.0f, 2.0f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_mutantmore_jungle_zombie"));

            SUMMONED_MUTANTMORE_FROZEN_ZOMBIE = ENTITY_TYPES.register("summoned_mutantmore_frozen_zombie",
                    () -> EntityType.Builder.m_20704_(SummonedMutantFrozenZombie::new, MobCategory.MONSTER)
                        .m_20699_(1.0f, 2.0f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_mutantmore_frozen_zombie"));

            SUMMONED_MUTANTMORE_HUSK = ENTITY_TYPES.register("summoned_mutantmore_husk",
                    () -> EntityType.Builder.m_20704_(SummonedMutantHusk::new, MobCategory.MONSTER)
                        .m_20699_(1.0f, 2.0f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_mutantmore_husk"));

            SUMMONED_MUTANTMORE_SHULKER = ENTITY_TYPES.register("summoned_mutantmore_shulker",
                    () -> EntityType.Builder.m_20704_(SummonedMutantShulker::new, MobCategory.MONSTER)
                        .m_20699_(1.5f, 1.5f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_mutantmore_shulker"));

            SUMMONED_MUTANTMORE_BLAZE = ENTITY_TYPES.register("summoned_mutantmore_blaze",
                    () -> EntityType.Builder.m_20704_(SummonedMutantBlaze::new, MobCategory.MONSTER)
                        .m_20699_(1.0f, 2.5f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_mutantmore_blaze"));

            SUMMONED_MUTANTMORE_WITHER_SKELETON = ENTITY_TYPES.register("summoned_mutantmore_wither_skeleton",
                    () -> EntityType.Builder.m_20704_(SummonedMutantWitherSkeleton::new, MobCategory.MONSTER)
                        .m_20699_(1.0f, 3.0f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_mutantmore_wither_skeleton"));

            SUMMONED_MUTANTMORE_HOGLIN = ENTITY_TYPES.register("summoned_mutantmore_hoglin",
                    () -> EntityType.Builder.m_20704_(SummonedMutantHoglin::new, MobCategory.MONSTER)
                        .m_20699_(2.0f, 2.0f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_mutantmore_hoglin"));
        }
    }

    /**
     * Gated on "mutantmonsters", a separate key from "mutantmore". Either group can be enabled
     * without the other, so code touching these fields cannot assume the other group exists.
     */
    private static void registerMutantmonstersEntities() {
        if (SummonConfig.isIntegrationEnabled("mutantmonsters")) {

            SUMMONED_MUTANTMONSTERS_ZOMBIE = ENTITY_TYPES.register("summoned_mutantmonsters_zombie",
                    () -> EntityType.Builder.m_20704_(SummonedMutantZombie::new, MobCategory.MONSTER)
                        .m_20699_(1.0f, 2.0f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_mutantmonsters_zombie"));

            SUMMONED_MUTANTMONSTERS_ENDERMAN = ENTITY_TYPES.register("summoned_mutantmonsters_enderman",
                    () -> EntityType.Builder.m_20704_(SummonedMutantEnderman::new, MobCategory.MONSTER)
                        .m_20699_(0.8f, 3.0f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_mutantmonsters_enderman"));

            SUMMONED_MUTANTMONSTERS_SKELETON = ENTITY_TYPES.register("summoned_mutantmonsters_skeleton",
                    () -> EntityType.Builder.m_20704_(SummonedMutantSkeleton::new, MobCategory.MONSTER)
                        .m_20699_(1.0f, 2.5f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_mutantmonsters_skeleton"));

            SUMMONED_MUTANTMONSTERS_CREEPER = ENTITY_TYPES.register("summoned_mutantmonsters_creeper",
                    () -> EntityType.Builder.m_20704_(SummonedMutantCreeper::new, MobCategory.MONSTER)
                        .m_20699_(1.5f, 2.0f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_mutantmonsters_creeper"));
        }
    }

    /**
     * Gated on "netherman". The two Azazel types are registered together or not at all. Code using
     * one of them can rely on the other field being set, but only when this method has run with
     * the integration on.
     */
    private static void registerNethermanEntities() {
        if (SummonConfig.isIntegrationEnabled("netherman")) {

            SUMMONED_NETHERMAN_AZAZEL = ENTITY_TYPES.register("summoned_netherman_azazel",
                    () -> EntityType.Builder.m_20704_(SummonedAzazel::new, MobCategory.MONSTER)
                        .m_20699_(1.5f, 3.5f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_netherman_azazel"));

            SUMMONED_NETHERMAN_AZAZEL_HUMAN = ENTITY_TYPES.register("summoned_netherman_azazel_human",
                    () -> EntityType.Builder.m_20704_(SummonedAzazelHuman::new, MobCategory.MONSTER)
                        .m_20699_(0.8f, 2.0f).m_20702_(10).setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_netherman_azazel_human"));
        }
    }
}
