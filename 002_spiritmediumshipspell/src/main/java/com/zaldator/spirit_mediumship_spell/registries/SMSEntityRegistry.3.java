package com.zaldator.spirit_mediumship_spell.registries;
import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedApostle;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedCrone;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedEnderKeeper;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyBlackBeast;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyBlackguard;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyBlastling;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyBlazeServant;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyBroodMother;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyCairnNecromancer;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyCrusher;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyCryologer;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyDrownedNecromancer;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyGeomancer;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyGraveGolem;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyHaunt;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyHauntedArmor;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyIceGolem;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyIceologer;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyLeapleaf;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyMiniGhast;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyMossyNecromancer;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyNecromancer;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyNecromancerMinion;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyPiker;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyReaper;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyRedstoneGolem;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyRedstoneMonstrosity;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyRedstoneMonstrosityGolem;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyRipper;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetySnareling;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetySquallGolem;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyStormCaster;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyVanguard;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyWatchling;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyWildfire;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyWindCaller;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedMinister;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedNetherApostle;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedObsidianMonolith;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedVizier;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedWight;
import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedWitherNecromancer;
import com.zaldator.spirit_mediumship_spell.entity.legendarymonsters.SummonedEndersent;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// Goety summoned entity types; registered only when the goety integration is enabled.
public class SMSEntityRegistry {
    /**
     * Entries are only queued here. Forge builds the EntityType objects once this register is
     * attached to the mod event bus and the registry event fires. Calling ENTITY_TYPES.register
     * after that event has fired throws, so registerGoetyEntities has to run before it.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
            "spirit_mediumship_spell");
    /**
     * Every handle below starts null, and within this class it is assigned only in
     * registerGoetyEntities when the goety integration is enabled. Readers must expect null when
     * the integration is off. A non-null handle still yields its EntityType only after the
     * registry event has run.
     */
    public static RegistryObject<EntityType<SummonedApostle>> SUMMONED_GOETY_APOSTLE = null;
    public static RegistryObject<EntityType<SummonedObsidianMonolith>> SUMMONED_GOETY_OBSIDIAN_MONOLITH = null;
    public static RegistryObject<EntityType<SummonedNetherApostle>> SUMMONED_GOETY_NETHER_APOSTLE = null;
    public static RegistryObject<EntityType<SummonedVizier>> SUMMONED_GOETY_VIZIER = null;
    public static RegistryObject<EntityType<SummonedEnderKeeper>> SUMMONED_GOETY_ENDER_KEEPER = null;
    public static RegistryObject<EntityType<SummonedCrone>> SUMMONED_GOETY_CRONE = null;
    public static RegistryObject<EntityType<SummonedMinister>> SUMMONED_GOETY_MINISTER = null;
    public static RegistryObject<EntityType<SummonedWitherNecromancer>> SUMMONED_GOETY_WITHER_NECROMANCER = null;
    public static RegistryObject<EntityType<SummonedWight>> SUMMONED_GOETY_WIGHT = null;
    public static RegistryObject<EntityType<SummonedEndersent>> SUMMONED_GOETY_ENDERSENT = null;
    public static RegistryObject<EntityType<SummonedGoetyLeapleaf>> SUMMONED_GOETY_LEAPLEAF = null;
    public static RegistryObject<EntityType<SummonedGoetySquallGolem>> SUMMONED_GOETY_SQUALL_GOLEM = null;
    public static RegistryObject<EntityType<SummonedGoetyWildfire>> SUMMONED_GOETY_WILDFIRE = null;
    public static RegistryObject<EntityType<SummonedGoetyBlazeServant>> SUMMONED_GOETY_BLAZE_SERVANT = null;
    public static RegistryObject<EntityType<SummonedGoetyBlackBeast>> SUMMONED_GOETY_BLACK_BEAST = null;
    public static RegistryObject<EntityType<SummonedGoetyBroodMother>> SUMMONED_GOETY_BROOD_MOTHER = null;
    public static RegistryObject<EntityType<SummonedGoetyIceGolem>> SUMMONED_GOETY_ICE_GOLEM = null;
    public static RegistryObject<EntityType<SummonedGoetyGraveGolem>> SUMMONED_GOETY_GRAVE_GOLEM = null;
    public static RegistryObject<EntityType<SummonedGoetyHaunt>> SUMMONED_GOETY_HAUNT = null;
    public static RegistryObject<EntityType<SummonedGoetyMiniGhast>> SUMMONED_GOETY_MINI_GHAST = null;
    public static RegistryObject<EntityType<SummonedGoetyRedstoneMonstrosity>> SUMMONED_GOETY_REDSTONE_CUBE = null;
    public static RegistryObject<EntityType<SummonedGoetyWatchling>> SUMMONED_GOETY_WATCHLING = null;
    public static RegistryObject<EntityType<SummonedGoetyBlastling>> SUMMONED_GOETY_BLASTLING = null;
    public static RegistryObject<EntityType<SummonedGoetySnareling>> SUMMONED_GOETY_SNARELING = null;
    public static RegistryObject<EntityType<SummonedGoetyReaper>> SUMMONED_GOETY_REAPER = null;
    public static RegistryObject<EntityType<SummonedGoetyIceologer>> SUMMONED_GOETY_ICEOLOGER = null;
    public static RegistryObject<EntityType<SummonedGoetyGeomancer>> SUMMONED_GOETY_GEOMANCER = null;
    public static RegistryObject<EntityType<SummonedGoetyWindCaller>> SUMMONED_GOETY_WIND_CALLER = null;
    public static RegistryObject<EntityType<SummonedGoetyStormCaster>> SUMMONED_GOETY_STORM_CASTER = null;
    public static RegistryObject<EntityType<SummonedGoetyCrusher>> SUMMONED_GOETY_CRUSHER = null;
    public static RegistryObject<EntityType<SummonedGoetyCryologer>> SUMMONED_GOETY_CRYOLOGER = null;
    public static RegistryObject<EntityType<SummonedGoetyRipper>> SUMMONED_GOETY_RIPPER = null;
    public static RegistryObject<EntityType<SummonedGoetyVanguard>> SUMMONED_GOETY_VANGUARD = null;
    public static RegistryObject<EntityType<SummonedGoetyBlackguard>> SUMMONED_GOETY_BLACKGUARD = null;
    public static RegistryObject<EntityType<SummonedGoetyHauntedArmor>> SUMMONED_GOETY_HAUNTED_ARMOR = null;
    public static RegistryObject<EntityType<SummonedGoetyNecromancer>> SUMMONED_GOETY_NECROMANCER = null;

    /**
     * Queues every summoned entity type of the goety integration. Each path may be queued only
     * once per DeferredRegister, and a duplicate name is rejected with an exception, so this
     * method must not run twice.
     */
    private static void registerGoetyEntities() {
        // With the integration off nothing is queued and every field above stays null. All
        // registrations sit inside this one branch, so the result is all or nothing, never a
        // partial set.
        if (SummonConfig.isIntegrationEnabled("goety")) {
            // The first argument is the registry path under the spirit_mediumship_spell namespace,
            // and it must stay lowercase as resource locations require. Saved worlds store
            // entities by this id, so renaming a path leaves entities saved under the old id
            // without a type to load into. The lambda is a supplier: the builder chain runs when
            // Forge fires the registry event, not at this call, and SummonedApostle::new is kept
            // as the factory for later instances.
            SUMMONED_GOETY_APOSTLE = ENTITY_TYPES.register(
                "summoned_goety_apostle",
                () -> EntityType.Builder.m_20704_(SummonedApostle::new, MobCategory.MONSTER)
                    .m_20699_(0.6F, 1.8F)
                    .m_20702_(10)                 // 同步距离
                    .setShouldReceiveVelocityUpdates(true)   // 速度更新
                    .m_20712_("spirit_mediumship_spell:summoned_goety_apostle")
            );

        // This is the only entry that uses MobCategory.MISC; every other entry is MONSTER. It also
        // passes an explicit type argument to m_20704_, which the other entries leave to
        // inference.
        SUMMONED_GOETY_OBSIDIAN_MONOLITH = ENTITY_TYPES.register("summoned_goety_obsidian_monolith",
                    () -> EntityType.Builder.<SummonedObsidianMonolith>m_20704_(SummonedObsidianMonolith::new, MobCategory.MISC)
                    .m_20699_(0.9F, 2.4F)
                .m_20702_(10)
                .setShouldReceiveVelocityUpdates(true)
                .m_20712_("spirit_mediumship_spell:summoned_goety_obsidian_monolith")
            );

        SUMMONED_GOETY_NETHER_APOSTLE = ENTITY_TYPES.register(
            "summoned_goety_nether_apostle",
            () -> EntityType.Builder.m_20704_(SummonedNetherApostle::new, MobCategory.MONSTER)
                .m_20699_(0.6F, 1.8F)
                .m_20702_(10)
                .setShouldReceiveVelocityUpdates(true)
                .m_20712_("spirit_mediumship_spell:summoned_goety_nether_apostle")
        );

        // The vizier, crone and minister share the pair 0.6F and 1.95F, as do most of the humanoid
        // entries further down.
        SUMMONED_GOETY_VIZIER = ENTITY_TYPES.register(
            "summoned_goety_vizier",
            () -> EntityType.Builder.m_20704_(SummonedVizier::new, MobCategory.MONSTER)
                .m_20699_(0.6F, 1.95F)
                .m_20702_(10)
                .setShouldReceiveVelocityUpdates(true)
                .m_20712_("spirit_mediumship_spell:summoned_goety_vizier")
        );

        SUMMONED_GOETY_ENDER_KEEPER = ENTITY_TYPES.register(
            "summoned_goety_ender_keeper",
            () -> EntityType.Builder.m_20704_(SummonedEnderKeeper::new, MobCategory.MONSTER)
                .m_20699_(0.8F, 2.5F)
                .m_20702_(10)
                .setShouldReceiveVelocityUpdates(true)
                .m_20712_("spirit_mediumship_spell:summoned_goety_ender_keeper")
        );

        SUMMONED_GOETY_CRONE = ENTITY_TYPES.register(
            "summoned_goety_crone",
            () -> EntityType.Builder.m_20704_(SummonedCrone::new, MobCategory.MONSTER)
                .m_20699_(0.6F, 1.95F)
                .m_20702_(10)
                .setShouldReceiveVelocityUpdates(true)
                .m_20712_("spirit_mediumship_spell:summoned_goety_crone")
        );

        SUMMONED_GOETY_MINISTER = ENTITY_TYPES.register(
            "summoned_goety_minister",
            () -> EntityType.Builder.m_20704_(SummonedMinister::new, MobCategory.MONSTER)
                .m_20699_(0.6F, 1.95F)
                .m_20702_(10)
                .setShouldReceiveVelocityUpdates(true)
                .m_20712_("spirit_mediumship_spell:summoned_goety_minister")
        );

        SUMMONED_GOETY_WITHER_NECROMANCER = ENTITY_TYPES.register(
            "summoned_goety_wither_necromancer",
            () -> EntityType.Builder.m_20704_(SummonedWitherNecromancer::new, MobCategory.MONSTER)
                .m_20699_(0.6F, 1.8F)
                .m_20702_(10)
                .setShouldReceiveVelocityUpdates(true)
                .m_20712_("spirit_mediumship_spell:summoned_goety_wither_necromancer")
        );

        SUMMONED_GOETY_WIGHT = ENTITY_TYPES.register(
            "summoned_goety_wight",
            () -> EntityType.Builder.m_20704_(SummonedWight::new, MobCategory.MONSTER)
                .m_20699_(0.6F, 1.8F)
                .m_20702_(10)
                .setShouldReceiveVelocityUpdates(true)
                .m_20712_("spirit_mediumship_spell:summoned_goety_wight")
        );

        // The goety SummonedEndersent is written with its full package because the imported
        // SummonedEndersent comes from legendarymonsters. Dropping the qualifier would switch the
        // factory to that other class.
        SUMMONED_GOETY_ENDERSENT = ENTITY_TYPES.register(
            "summoned_goety_endersent",
            () -> EntityType.Builder.m_20704_(com.zaldator.spirit_mediumship_spell.entity.goety.SummonedEndersent::new, MobCategory.MONSTER)
                .m_20699_(0.8F, 2.5F)
                .m_20702_(10)
                .setShouldReceiveVelocityUpdates(true)
                .m_20712_("spirit_mediumship_spell:summoned_goety_endersent")
        );

        // From this entry on, the integer passed to m_20702_ is 8 instead of 10. The exceptions
        // are the redstone cube, the redstone golem and the redstone monstrosity, which keep 10.
        SUMMONED_GOETY_LEAPLEAF = ENTITY_TYPES.register("summoned_goety_leapleaf",
                () -> EntityType.Builder.m_20704_(SummonedGoetyLeapleaf::new, MobCategory.MONSTER)
                        .m_20699_(1.2F, 2.0F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_leapleaf"));

        SUMMONED_GOETY_SQUALL_GOLEM = ENTITY_TYPES.register("summoned_goety_squall_golem",
                () -> EntityType.Builder.m_20704_(SummonedGoetySquallGolem::new, MobCategory.MONSTER)
                        .m_20699_(1.4F, 2.9F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_squall_golem"));

        SUMMONED_GOETY_WILDFIRE = ENTITY_TYPES.register("summoned_goety_wildfire",
            () -> EntityType.Builder.m_20704_(SummonedGoetyWildfire::new, MobCategory.MONSTER)
                .m_20699_(0.8F, 2.0F)
                .m_20702_(8)
                .setShouldReceiveVelocityUpdates(true)
                .m_20712_("spirit_mediumship_spell:summoned_goety_wildfire"));

        // The blaze servant is one of four entries that add m_20719_ to the chain. The other three
        // are the redstone cube, the redstone golem and the redstone monstrosity. The call comes
        // before m_20699_ in each of them.
        SUMMONED_GOETY_BLAZE_SERVANT = ENTITY_TYPES.register("summoned_goety_blaze_servant",
            () -> EntityType.Builder.m_20704_(SummonedGoetyBlazeServant::new, MobCategory.MONSTER)
                .m_20719_()
                .m_20699_(0.6F, 1.8F)
                .m_20702_(8)
                .setShouldReceiveVelocityUpdates(true)
                .m_20712_("spirit_mediumship_spell:summoned_goety_blaze_servant"));

        SUMMONED_GOETY_BLACK_BEAST = ENTITY_TYPES.register("summoned_goety_black_beast",
                () -> EntityType.Builder.m_20704_(SummonedGoetyBlackBeast::new, MobCategory.MONSTER)
                        .m_20699_(1.5F, 2.5F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_black_beast")
        );

        SUMMONED_GOETY_BROOD_MOTHER = ENTITY_TYPES.register("summoned_goety_brood_mother",
                () -> EntityType.Builder.m_20704_(SummonedGoetyBroodMother::new, MobCategory.MONSTER)
                        .m_20699_(1.5F, 1.5F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_brood_mother")
        );

        SUMMONED_GOETY_ICE_GOLEM = ENTITY_TYPES.register("summoned_goety_ice_golem",
                () -> EntityType.Builder.m_20704_(SummonedGoetyIceGolem::new, MobCategory.MONSTER)
                        .m_20699_(1.4F, 2.7F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_ice_golem")
        );

        SUMMONED_GOETY_GRAVE_GOLEM = ENTITY_TYPES.register("summoned_goety_grave_golem",
                () -> EntityType.Builder.m_20704_(SummonedGoetyGraveGolem::new, MobCategory.MONSTER)
                        .m_20699_(2.0F, 3.5F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_grave_golem")
        );

        SUMMONED_GOETY_HAUNT = ENTITY_TYPES.register("summoned_goety_haunt",
                () -> EntityType.Builder.m_20704_(SummonedGoetyHaunt::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 1.5F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_haunt")
        );

        SUMMONED_GOETY_MINI_GHAST = ENTITY_TYPES.register("summoned_goety_mini_ghast",
                () -> EntityType.Builder.m_20704_(SummonedGoetyMiniGhast::new, MobCategory.MONSTER)
                        .m_20699_(1.0F, 1.0F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_mini_ghast")
        );

        // The field and the path say redstone_cube, but the factory is
        // SummonedGoetyRedstoneMonstrosity. The path summoned_goety_redstone_monstrosity further
        // down belongs to SummonedGoetyRedstoneMonstrosityGolem, so look these up by path, not by
        // class name.
        SUMMONED_GOETY_REDSTONE_CUBE = ENTITY_TYPES.register("summoned_goety_redstone_cube",
                () -> EntityType.Builder.m_20704_(SummonedGoetyRedstoneMonstrosity::new, MobCategory.MONSTER)
                        .m_20719_()
                        .m_20699_(1.0F, 1.0F)
                        .m_20702_(10)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_redstone_cube")
        );

        SUMMONED_GOETY_WATCHLING = ENTITY_TYPES.register("summoned_goety_watchling",
                () -> EntityType.Builder.m_20704_(SummonedGoetyWatchling::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 1.0F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_watchling")
        );

        SUMMONED_GOETY_BLASTLING = ENTITY_TYPES.register("summoned_goety_blastling",
                () -> EntityType.Builder.m_20704_(SummonedGoetyBlastling::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 1.0F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_blastling")
        );

        SUMMONED_GOETY_SNARELING = ENTITY_TYPES.register("summoned_goety_snareling",
                () -> EntityType.Builder.m_20704_(SummonedGoetySnareling::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 1.0F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_snareling")
        );

        SUMMONED_GOETY_REAPER = ENTITY_TYPES.register("summoned_goety_reaper",
                () -> EntityType.Builder.m_20704_(SummonedGoetyReaper::new, MobCategory.MONSTER)
                        .m_20699_(0.8F, 2.5F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_reaper")
        );

        SUMMONED_GOETY_ICEOLOGER = ENTITY_TYPES.register("summoned_goety_iceologer",
                () -> EntityType.Builder.m_20704_(SummonedGoetyIceologer::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 2.0F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_iceologer")
        );

        SUMMONED_GOETY_GEOMANCER = ENTITY_TYPES.register("summoned_goety_geomancer",
                () -> EntityType.Builder.m_20704_(SummonedGoetyGeomancer::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 1.95F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_geomancer")
        );

        SUMMONED_GOETY_WIND_CALLER = ENTITY_TYPES.register("summoned_goety_wind_caller",
                () -> EntityType.Builder.m_20704_(SummonedGoetyWindCaller::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 1.95F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_wind_caller")
        );

        SUMMONED_GOETY_STORM_CASTER = ENTITY_TYPES.register("summoned_goety_storm_caster",
                () -> EntityType.Builder.m_20704_(SummonedGoetyStormCaster::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 1.95F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_storm_caster")
        );

        SUMMONED_GOETY_CRUSHER = ENTITY_TYPES.register("summoned_goety_crusher",
                () -> EntityType.Builder.m_20704_(SummonedGoetyCrusher::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 1.95F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_crusher")
        );

        SUMMONED_GOETY_CRYOLOGER = ENTITY_TYPES.register("summoned_goety_cryologer",
                () -> EntityType.Builder.m_20704_(SummonedGoetyCryologer::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 1.95F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_cryologer")
        );

        // The ripper is the only entry whose second float is below 1.0F, at 0.85F.
        SUMMONED_GOETY_RIPPER = ENTITY_TYPES.register("summoned_goety_ripper",
                () -> EntityType.Builder.m_20704_(SummonedGoetyRipper::new, MobCategory.MONSTER)
                        .m_20699_(0.6F,0.85F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_ripper")
        );

        // The vanguard uses 1.99F where its neighbours use 1.95F; the two differ by 0.04.
        SUMMONED_GOETY_VANGUARD = ENTITY_TYPES.register("summoned_goety_vanguard",
                () -> EntityType.Builder.m_20704_(SummonedGoetyVanguard::new, MobCategory.MONSTER)
                        .m_20699_(0.6F,1.99F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_vanguard")
        );

        SUMMONED_GOETY_BLACKGUARD = ENTITY_TYPES.register("summoned_goety_blackguard",
                () -> EntityType.Builder.m_20704_(SummonedGoetyBlackguard::new, MobCategory.MONSTER)
                        .m_20699_(0.6F,1.95F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_blackguard")
        );

        SUMMONED_GOETY_HAUNTED_ARMOR = ENTITY_TYPES.register("summoned_goety_haunted_armor",
                () -> EntityType.Builder.m_20704_(SummonedGoetyHauntedArmor::new, MobCategory.MONSTER)
                        .m_20699_(0.6F,1.95F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_haunted_armor")
        );

        // The plain, cairn and mossy necromancers share 0.75F and 2.4875F. The drowned variant
        // keeps 0.75F and raises the second value to 2.8875F, exactly 0.4 more.
        SUMMONED_GOETY_NECROMANCER = ENTITY_TYPES.register("summoned_goety_necromancer",
                () -> EntityType.Builder.m_20704_(SummonedGoetyNecromancer::new, MobCategory.MONSTER)
                        .m_20699_(0.75F,2.4875F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_necromancer")
        );

        SUMMONED_GOETY_CAIRN_NECROMANCER = ENTITY_TYPES.register("summoned_goety_cairn_necromancer",
                () -> EntityType.Builder.m_20704_(SummonedGoetyCairnNecromancer::new, MobCategory.MONSTER)
                        .m_20699_(0.75F,2.4875F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_cairn_necromancer")
        );

        SUMMONED_GOETY_MOSSY_NECROMANCER = ENTITY_TYPES.register("summoned_goety_mossy_necromancer",
                () -> EntityType.Builder.m_20704_(SummonedGoetyMossyNecromancer::new, MobCategory.MONSTER)
                        .m_20699_(0.75F,2.4875F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_mossy_necromancer")
        );

        SUMMONED_GOETY_DROWNED_NECROMANCER = ENTITY_TYPES.register("summoned_goety_drowned_necromancer",
                () -> EntityType.Builder.m_20704_(SummonedGoetyDrownedNecromancer::new, MobCategory.MONSTER)
                        .m_20699_(0.75F,2.8875F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_drowned_necromancer")
        );

        // The minion and the piker use the same pair, 0.6F and 1.95F, and the same integer 8 as
        // the other humanoid entries.
        SUMMONED_GOETY_NECROMANCER_MINION = ENTITY_TYPES.register("summoned_goety_necromancer_minion",
                () -> EntityType.Builder.m_20704_(
                                SummonedGoetyNecromancerMinion::new,
                                MobCategory.MONSTER
                        )
                        .m_20699_(0.6F, 1.95F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_necromancer_minion")
        );

        SUMMONED_GOETY_PIKER = ENTITY_TYPES.register("summoned_goety_piker",
                () -> EntityType.Builder.m_20704_(
                                SummonedGoetyPiker::new,
                                MobCategory.MONSTER
                        )
                        .m_20699_(0.6F, 1.95F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_piker")
        );

        // The redstone golem and the redstone monstrosity have the largest float pairs in this
        // class: 2.7F by 3.9F here and 4.0F by 5.4F below. Both also keep 10 for m_20702_.
        SUMMONED_GOETY_REDSTONE_GOLEM = ENTITY_TYPES.register("summoned_goety_redstone_golem",
                () -> EntityType.Builder.m_20704_(
                                SummonedGoetyRedstoneGolem::new,
                                MobCategory.MONSTER
                        )
                        .m_20719_()
                        .m_20699_(2.7F, 3.9F)
                        .m_20702_(10)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_redstone_golem")
        );

        SUMMONED_GOETY_REDSTONE_MONSTROSITY = ENTITY_TYPES.register("summoned_goety_redstone_monstrosity",
                () -> EntityType.Builder.m_20704_(
                                SummonedGoetyRedstoneMonstrosityGolem::new,
                                MobCategory.MONSTER
                        )
                        .m_20719_()
                        .m_20699_(4.0F, 5.4F)
                        .m_20702_(10)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goety_redstone_monstrosity")
        );
    }
    }
}
