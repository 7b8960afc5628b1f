package com.zaldator.spirit_mediumship_spell.registries;
import com.zaldator.spirit_mediumship_spell.entity.alexcaves.SummonedAtlatitan;
import com.zaldator.spirit_mediumship_spell.entity.alexcaves.SummonedBrainiac;
import com.zaldator.spirit_mediumship_spell.entity.alexcaves.SummonedDeepOneKnight;
import com.zaldator.spirit_mediumship_spell.entity.alexcaves.SummonedForsaken;
import com.zaldator.spirit_mediumship_spell.entity.alexcaves.SummonedHullbreaker;
import com.zaldator.spirit_mediumship_spell.entity.alexcaves.SummonedLuxtructosaurus;
import com.zaldator.spirit_mediumship_spell.entity.alexcaves.SummonedTremorzilla;
import com.zaldator.spirit_mediumship_spell.entity.alexcaves.SummonedWatcher;
import com.zaldator.spirit_mediumship_spell.entity.aquamirae.SummonedCaptainCornelia;
import com.zaldator.spirit_mediumship_spell.entity.ars_nouveau.SummonedANWildenHunter;
import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedAmethystCrab;
import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedAncientRemnant;
import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedAptrgangr;
import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedClawdian;
import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedCoralGolem;
import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedEnderGolem;
import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedEnderGuardian;
import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedHarbinger;
import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedHippocamtus;
import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedIgnis;
import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedIgnitedRevenant;
import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedKobolediator;
import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedLeviathan;
import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedMaledictus;
import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedNetheriteMonstrosity;
import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedScylla;
import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedTheProwler;
import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedWadjet;
import com.zaldator.spirit_mediumship_spell.entity.darkdoppelganger.SummonedDarkDoppelganger;
import com.zaldator.spirit_mediumship_spell.entity.darkdoppelganger.SummonedDarkDoppelgangerMinion;
import com.zaldator.spirit_mediumship_spell.entity.eeeabsmobs.SummonedCorpse;
import com.zaldator.spirit_mediumship_spell.entity.eeeabsmobs.SummonedCorpseWarlock;
import com.zaldator.spirit_mediumship_spell.entity.eeeabsmobs.SummonedImmortalBoss;
import com.zaldator.spirit_mediumship_spell.entity.eeeabsmobs.SummonedNamelessGuardian;
import com.zaldator.spirit_mediumship_spell.entity.eeeabsmobs.SummonedRealmWarden;
import com.zaldator.spirit_mediumship_spell.entity.eeeabsmobs.SummonedRelicAnnihilator;
import com.zaldator.spirit_mediumship_spell.entity.eeeabsmobs.SummonedRelicEarthshaker;
import com.zaldator.spirit_mediumship_spell.entity.eeeabsmobs.SummonedRelicObserver;
import com.zaldator.spirit_mediumship_spell.entity.eeeabsmobs.SummonedRelicRipper;
import com.zaldator.spirit_mediumship_spell.entity.ironsspellbooks.SummonedISSBApothecarist;
import com.zaldator.spirit_mediumship_spell.entity.ironsspellbooks.SummonedISSBArchevoker;
import com.zaldator.spirit_mediumship_spell.entity.ironsspellbooks.SummonedISSBCryomancer;
import com.zaldator.spirit_mediumship_spell.entity.ironsspellbooks.SummonedISSBDeadKing;
import com.zaldator.spirit_mediumship_spell.entity.ironsspellbooks.SummonedISSBFireBoss;
import com.zaldator.spirit_mediumship_spell.entity.ironsspellbooks.SummonedISSBKeeper;
import com.zaldator.spirit_mediumship_spell.entity.ironsspellbooks.SummonedISSBNecromancer;
import com.zaldator.spirit_mediumship_spell.entity.ironsspellbooks.SummonedISSBOminousFireBoss;
import com.zaldator.spirit_mediumship_spell.entity.ironsspellbooks.SummonedISSBPriest;
import com.zaldator.spirit_mediumship_spell.entity.ironsspellbooks.SummonedISSBPyromancer;
import com.zaldator.spirit_mediumship_spell.entity.legendarymonsters.SummonedAncientGuardian;
import com.zaldator.spirit_mediumship_spell.entity.legendarymonsters.SummonedCloudGolem;
import com.zaldator.spirit_mediumship_spell.entity.legendarymonsters.SummonedDuneSentinel;
import com.zaldator.spirit_mediumship_spell.entity.legendarymonsters.SummonedEndersent;
import com.zaldator.spirit_mediumship_spell.entity.legendarymonsters.SummonedFrostbittenGolem;
import com.zaldator.spirit_mediumship_spell.entity.legendarymonsters.SummonedLavaEater;
import com.zaldator.spirit_mediumship_spell.entity.legendarymonsters.SummonedObliterator;
import com.zaldator.spirit_mediumship_spell.entity.legendarymonsters.SummonedOvergrownColossus;
import com.zaldator.spirit_mediumship_spell.entity.legendarymonsters.SummonedPosessedPaladin;
import com.zaldator.spirit_mediumship_spell.entity.legendarymonsters.SummonedShulkerMimic;
import com.zaldator.spirit_mediumship_spell.entity.legendarymonsters.SummonedSkeletosaurus;
import com.zaldator.spirit_mediumship_spell.entity.legendarymonsters.SummonedWitheredAbomination;
import com.zaldator.spirit_mediumship_spell.entity.mowziesmobs.SummonedMMUmvuthana;
import com.zaldator.spirit_mediumship_spell.entity.mowziesmobs.SummonedUmvuthana;
import com.zaldator.spirit_mediumship_spell.entity.mowziesmobs.SummonedUmvuthi;
import com.zaldator.spirit_mediumship_spell.entity.summons.SummonedWarden;
import com.zaldator.spirit_mediumship_spell.entity.summons.SummonedWitherBoss;
import com.zaldator.spirit_mediumship_spell.entity.traveloptics.SummonedAquaGrandmaster;
import com.zaldator.spirit_mediumship_spell.entity.traveloptics.SummonedAquamancer;
import com.zaldator.spirit_mediumship_spell.entity.traveloptics.SummonedEnragedDeadKing;
import com.zaldator.spirit_mediumship_spell.entity.traveloptics.SummonedNightwarden;
import com.zaldator.spirit_mediumship_spell.entity.traveloptics.SummonedVoidTome;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedGiant;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every entity type this mod adds. Entries made through ENTITY_TYPES.register are only
 * queued. Each builder lambda runs when Forge fires its registration event, and only once
 * ENTITY_TYPES has been attached to the mod event bus. Calling get() on any of these
 * RegistryObjects before that event throws.
 */
public class SMSEntityRegistry {
    /**
     * Every name registered here lands under the "spirit_mediumship_spell" namespace, so this
     * string must stay equal to the mod id. Registering the same name twice on this register
     * fails.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "spirit_mediumship_spell");

    // Vanilla
    public static final RegistryObject<EntityType<SummonedWitherBoss>> SUMMONED_MINECRAFT_WITHER = ENTITY_TYPES.register("summoned_minecraft_wither",
            () -> EntityType.Builder.m_20704_(SummonedWitherBoss::new, MobCategory.MONSTER).m_20699_(0.9F, 3.5F).m_20702_(8)
                    .m_20712_("summoned_minecraft_wither"));

    /**
     * For each entry, the string given to register and the string passed to the last builder call
     * are identical. Change both together. Saved entities refer to their type by registry name, so
     * renaming one also orphans summons already stored in worlds.
     */
    public static final RegistryObject<EntityType<SummonedWarden>> SUMMONED_MINECRAFT_WARDEN = ENTITY_TYPES.register("summoned_minecraft_warden",
            () -> EntityType.Builder.m_20704_(SummonedWarden::new, MobCategory.MONSTER).m_20699_(0.9F, 2.9F).m_20702_(8)
                    .m_20712_("summoned_minecraft_warden"));

    /**
     * Each lambda builds a new EntityType each time it is invoked. It reads nothing but its own
     * constructor reference and literals, so it does not depend on the non-final fields below,
     * which may still be null when it runs.
     */
    public static final RegistryObject<EntityType<SummonedGiant>> SUMMONED_MINECRAFT_GIANT = ENTITY_TYPES.register("summoned_minecraft_giant",
            () -> EntityType.Builder.m_20704_(SummonedGiant::new, MobCategory.MONSTER).m_20699_(1.8F, 5.4F).m_20702_(8)
                    .m_20712_("summoned_minecraft_giant"));

    // Iron's Spellbooks
    public static final RegistryObject<EntityType<SummonedISSBNecromancer>> SUMMONED_ISSB_NECROMANCER = ENTITY_TYPES.register("summoned_ironsspellbooks_necromancer",
                    () -> EntityType.Builder.m_20704_(SummonedISSBNecromancer::new, MobCategory.MONSTER).m_20699_(0.6F, 1.8F).m_20702_(8).m_20712_("summoned_ironsspellbooks_necromancer"));

    // --- Cataclysm ---
    public static RegistryObject<EntityType<SummonedIgnis>> SUMMONED_CATACLYSM_IGNIS;
    /**
     * This Cataclysm field and every non-final field after it have no initializer, so each holds
     * null until something assigns it. Code that reads one has to test for null before calling
     * get() or isPresent(). Any assignment made through ENTITY_TYPES.register must happen before
     * the registration event fires, because DeferredRegister refuses new entries after that point.
     */
    public static RegistryObject<EntityType<SummonedLeviathan>> SUMMONED_CATACLYSM_LEVIATHAN;
    public static RegistryObject<EntityType<SummonedScylla>> SUMMONED_CATACLYSM_SCYLLA;
    public static RegistryObject<EntityType<SummonedAmethystCrab>> SUMMONED_CATACLYSM_AMETHYST_CRAB;
    public static RegistryObject<EntityType<SummonedEnderGuardian>> SUMMONED_CATACLYSM_ENDER_GUARDIAN;
    public static RegistryObject<EntityType<SummonedHarbinger>> SUMMONED_CATACLYSM_HARBINGER;
    public static RegistryObject<EntityType<SummonedNetheriteMonstrosity>> SUMMONED_CATACLYSM_NETHERITE_MONSTROSITY;
    public static RegistryObject<EntityType<SummonedMaledictus>> SUMMONED_CATACLYSM_MALEDICTUS;
    public static RegistryObject<EntityType<SummonedAncientRemnant>> SUMMONED_CATACLYSM_ANCIENT_REMNANT;
    public static RegistryObject<EntityType<SummonedEnderGolem>> SUMMONED_CATACLYSM_ENDER_GOLEM;
    public static RegistryObject<EntityType<SummonedIgnitedRevenant>> SUMMONED_CATACLYSM_IGNITED_REVENANT;
    public static RegistryObject<EntityType<SummonedCoralGolem>> SUMMONED_CATACLYSM_CORAL_GOLEM;
    public static RegistryObject<EntityType<SummonedTheProwler>> SUMMONED_CATACLYSM_THE_PROWLER;
    public static RegistryObject<EntityType<SummonedAptrgangr>> SUMMONED_CATACLYSM_APTRGANGR;
    public static RegistryObject<EntityType<SummonedHippocamtus>> SUMMONED_CATACLYSM_HIPPOCAMTUS;
    public static RegistryObject<EntityType<SummonedClawdian>> SUMMONED_CATACLYSM_CLAWDIAN;
    public static RegistryObject<EntityType<SummonedWadjet>> SUMMONED_CATACLYSM_WADJET;
    public static RegistryObject<EntityType<SummonedKobolediator>> SUMMONED_CATACLYSM_KOBOLEDIATOR;

    // --- Legendary Monsters ---
    public static RegistryObject<EntityType<SummonedCloudGolem>> SUMMONED_LEGENDARYMONSTERS_CLOUD_GOLEM;
    /**
     * The Legendary Monsters fields follow the same rule: null by default, assigned before
     * registration or not at all.
     */
    public static RegistryObject<EntityType<SummonedPosessedPaladin>> SUMMONED_LEGENDARYMONSTERS_POSESSED_PALADIN;
    public static RegistryObject<EntityType<SummonedObliterator>> SUMMONED_LEGENDARYMONSTERS_OBLITERATOR;
    public static RegistryObject<EntityType<SummonedSkeletosaurus>> SUMMONED_LEGENDARYMONSTERS_SKELETOSAURUS;
    public static RegistryObject<EntityType<SummonedFrostbittenGolem>> SUMMONED_LEGENDARYMONSTERS_FROSTBITTEN_GOLEM;
    public static RegistryObject<EntityType<SummonedAncientGuardian>> SUMMONED_LEGENDARYMONSTERS_ANCIENT_GUARDIAN;
    public static RegistryObject<EntityType<SummonedDuneSentinel>> SUMMONED_LEGENDARYMONSTERS_DUNE_SENTINEL;
    public static RegistryObject<EntityType<SummonedEndersent>> SUMMONED_LEGENDARYMONSTERS_ENDERSENT;
    public static RegistryObject<EntityType<SummonedLavaEater>> SUMMONED_LEGENDARYMONSTERS_LAVA_EATER;
    public static RegistryObject<EntityType<SummonedWitheredAbomination>> SUMMONED_LEGENDARYMONSTERS_WITHERED_ABOMINATION;
    public static RegistryObject<EntityType<SummonedShulkerMimic>> SUMMONED_LEGENDARYMONSTERS_SHULKER_MIMIC;
    public static RegistryObject<EntityType<SummonedOvergrownColossus>> SUMMONED_LEGENDARYMONSTERS_OVERGROWN_COLOSSUS;

    // --- Iron's Spellbooks ---
    public static final RegistryObject<EntityType<SummonedISSBPyromancer>> SUMMONED_ISSB_PYROMANCER = ENTITY_TYPES.register("summoned_ironsspellbooks_pyromancer", () -> EntityType.Builder.m_20704_(SummonedISSBPyromancer::new, MobCategory.MONSTER).m_20699_(0.6F, 1.8F).m_20702_(8).m_20712_("summoned_ironsspellbooks_pyromancer"));
    /**
     * The priest and the archevoker pass 2.0F as the second float, while the other human casters
     * in this group pass 1.8F. The keeper and the bosses below use their own pairs.
     */
    public static final RegistryObject<EntityType<SummonedISSBPriest>> SUMMONED_ISSB_PRIEST = ENTITY_TYPES.register("summoned_ironsspellbooks_priest", () -> EntityType.Builder.m_20704_(SummonedISSBPriest::new, MobCategory.MONSTER).m_20699_(0.6F, 2.0F).m_20702_(8).m_20712_("summoned_ironsspellbooks_priest"));
    public static final RegistryObject<EntityType<SummonedISSBCryomancer>> SUMMONED_ISSB_CRYOMANCER = ENTITY_TYPES.register("summoned_ironsspellbooks_cryomancer", () -> EntityType.Builder.m_20704_(SummonedISSBCryomancer::new, MobCategory.MONSTER).m_20699_(0.6F, 1.8F).m_20702_(8).m_20712_("summoned_ironsspellbooks_cryomancer"));
    public static final RegistryObject<EntityType<SummonedISSBApothecarist>> SUMMONED_ISSB_APOTHECARIST = ENTITY_TYPES.register("summoned_ironsspellbooks_apothecarist", () -> EntityType.Builder.m_20704_(SummonedISSBApothecarist::new, MobCategory.MONSTER).m_20699_(0.6F, 1.8F).m_20702_(8).m_20712_("summoned_ironsspellbooks_apothecarist"));
    public static final RegistryObject<EntityType<SummonedISSBArchevoker>> SUMMONED_ISSB_ARCHEVOKER = ENTITY_TYPES.register("summoned_ironsspellbooks_archevoker", () -> EntityType.Builder.m_20704_(SummonedISSBArchevoker::new, MobCategory.MONSTER).m_20699_(0.6F, 2.0F).m_20702_(8).m_20712_("summoned_ironsspellbooks_archevoker"));
    public static final RegistryObject<EntityType<SummonedISSBKeeper>> SUMMONED_ISSB_KEEPER = ENTITY_TYPES.register("summoned_ironsspellbooks_keeper", () -> EntityType.Builder.m_20704_(SummonedISSBKeeper::new, MobCategory.MONSTER).m_20699_(0.85F, 2.3F).m_20702_(8).m_20712_("summoned_ironsspellbooks_keeper"));
    /**
     * The dead king and the fire boss pass 10 as the integer argument. Every other entry created
     * in this class passes 8.
     */
    public static final RegistryObject<EntityType<SummonedISSBDeadKing>> SUMMONED_ISSB_DEAD_KING = ENTITY_TYPES.register("summoned_ironsspellbooks_dead_king", () -> EntityType.Builder.m_20704_(SummonedISSBDeadKing::new, MobCategory.MONSTER).m_20699_(0.9F, 3.5F).m_20702_(10).m_20712_("summoned_ironsspellbooks_dead_king"));
    /**
     * This is the only entry that chains the extra no-argument call before the integer one.
     * Entries copied from this line carry that call along.
     */
    public static final RegistryObject<EntityType<SummonedISSBFireBoss>> SUMMONED_ISSB_FIRE_BOSS = ENTITY_TYPES.register("summoned_ironsspellbooks_fire_boss", () -> EntityType.Builder.m_20704_(SummonedISSBFireBoss::new, MobCategory.MONSTER).m_20699_(1.4875F, 3.675F).m_20719_().m_20702_(10).m_20712_("summoned_ironsspellbooks_fire_boss"));
    /**
     * Unlike the fire boss just above, the ominous variant is not registered in its declaration
     * and starts as null. It is a separate field with a separate type, so the fire boss being
     * present says nothing about this one.
     */
    public static RegistryObject<EntityType<SummonedISSBOminousFireBoss>> SUMMONED_ISSB_OMINOUS_FIRE_BOSS;

    // --- Alex's Caves ---
    public static RegistryObject<EntityType<SummonedLuxtructosaurus>> SUMMONED_ALEXCAVES_LUXTRUCTOSAURUS;
    /**
     * The Alex's Caves fields are null by default, like the other non-final fields. Each type must
     * get its own assignment, since nothing here derives one from another.
     */
    public static RegistryObject<EntityType<SummonedForsaken>> SUMMONED_ALEXCAVES_FORSAKEN;
    public static RegistryObject<EntityType<SummonedTremorzilla>> SUMMONED_ALEXCAVES_TREMORZILLA;
    public static RegistryObject<EntityType<SummonedHullbreaker>> SUMMONED_ALEXCAVES_HULLBREAKER;
    public static RegistryObject<EntityType<SummonedDeepOneKnight>> SUMMONED_ALEXCAVES_DEEP_ONE_KNIGHT;
    public static RegistryObject<EntityType<SummonedBrainiac>> SUMMONED_ALEXCAVES_BRAINIAC;
    public static RegistryObject<EntityType<SummonedAtlatitan>> SUMMONED_ALEXCAVES_ATLATITAN;
    public static RegistryObject<EntityType<SummonedWatcher>> SUMMONED_ALEXCAVES_WATCHER;

    // --- TravelOptics ---
    public static RegistryObject<EntityType<SummonedAquaGrandmaster>> SUMMONED_TRAVELOPTICS_AQUA_GRANDMASTER;
    /**
     * The TravelOptics fields are also unassigned here. SummonedEnragedDeadKing is a different
     * class from SummonedISSBDeadKing, and it goes into its own field even though both carry a
     * dead king name.
     */
    public static RegistryObject<EntityType<SummonedAquamancer>> SUMMONED_TRAVELOPTICS_AQUAMANCER;
    public static RegistryObject<EntityType<SummonedNightwarden>> SUMMONED_TRAVELOPTICS_NIGHTWARDEN;
    public static RegistryObject<EntityType<SummonedVoidTome>> SUMMONED_TRAVELOPTICS_VOID_TOME;
    public static RegistryObject<EntityType<SummonedEnragedDeadKing>> SUMMONED_TRAVELOPTICS_ENRAGED_DEAD_KING;

    // --- Dark Doppelganger ---
    public static RegistryObject<EntityType<SummonedDarkDoppelganger>> SUMMONED_DARKDOPPELGANGER_DARK_DOPPELGANGER;
    /**
     * The minion has its own field and type, separate from the dark doppelganger itself.
     * Registering one does not register the other.
     */
    public static RegistryObject<EntityType<SummonedDarkDoppelgangerMinion>> SUMMONED_DARKDOPPELGANGER_MINION;

    // --- Aqua Mirae ---
    public static RegistryObject<EntityType<SummonedCaptainCornelia>> SUMMONED_AQUAMIRAE_CAPTAIN_CORNELIA;

    // --- Eeeabsmobs ---
    public static RegistryObject<EntityType<SummonedCorpseWarlock>> SUMMONED_EEEABSMOBS_CORPSE_WARLOCK;
    /**
     * SummonedCorpse and SummonedCorpseWarlock are separate types in separate fields. Each stays
     * null until assigned on its own.
     */
    public static RegistryObject<EntityType<SummonedCorpse>> SUMMONED_EEEABSMOBS_CORPSE;
    public static RegistryObject<EntityType<SummonedRelicEarthshaker>> SUMMONED_EEEABSMOBS_RELIC_EARTHSHAKER;
    public static RegistryObject<EntityType<SummonedRelicAnnihilator>> SUMMONED_EEEABSMOBS_RELIC_ANNIHILATOR;
    public static RegistryObject<EntityType<SummonedRealmWarden>> SUMMONED_EEEABSMOBS_REALM_WARDEN;
    public static RegistryObject<EntityType<SummonedNamelessGuardian>> SUMMONED_EEEABSMOBS_NAMELESS_GUARDIAN;
    public static RegistryObject<EntityType<SummonedImmortalBoss>> SUMMONED_EEEABSMOBS_IMMORTAL_BOSS;
    public static RegistryObject<EntityType<SummonedRelicRipper>> SUMMONED_EEEABSMOBS_RELIC_RIPPER;
    public static RegistryObject<EntityType<SummonedRelicObserver>> SUMMONED_EEEABSMOBS_RELIC_OBSERVER;

    // --- Mowzie's Mobs ---
    public static RegistryObject<EntityType<SummonedUmvuthi>> SUMMONED_MOWZIESMOBS_UMVUTHI;
    /**
     * SummonedUmvuthana here and SummonedMMUmvuthana on the next line are distinct classes held in
     * distinct fields.
     */
    public static RegistryObject<EntityType<SummonedUmvuthana>> SUMMONED_MOWZIESMOBS_UMVUTHANA;
    /**
     * This field's name, like SUMMONEDANWILDENHUNTER below, drops the SUMMONED_<GROUP>_<NAME>
     * shape used by the other fields. A search for the "SUMMONED_" prefix misses both of them.
     */
    public static RegistryObject<EntityType<SummonedMMUmvuthana>> SUMMONEDMMUMVUTHANA;

    // --- Ars Nouveau ---
    public static RegistryObject<EntityType<SummonedANWildenHunter>> SUMMONEDANWILDENHUNTER;

}
