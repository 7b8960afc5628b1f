package com.zaldator.spirit_mediumship_spell.registries;
import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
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

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// Entity type registrations; the Cataclysm and Legendary Monsters summons are each gated by their
// integration config flag.
public class SMSEntityRegistry {
    /**
     * All entity types go through this one deferred register under the "spirit_mediumship_spell"
     * namespace. Every register call below must run before this register is attached to the mod
     * event bus, because Forge rejects new entries once the registry event has fired.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "spirit_mediumship_spell");

	/**
	 * Each of these holders stays null unless its integration flag was on when registration ran.
	 * Code that spawns or renders these entities must check for null, or guard on the same flag,
	 * since a disabled integration leaves them unassigned.
	 */
	public static RegistryObject<EntityType<SummonedIgnis>> SUMMONED_CATACLYSM_IGNIS = null;
	public static RegistryObject<EntityType<SummonedLeviathan>> SUMMONED_CATACLYSM_LEVIATHAN = null;
	public static RegistryObject<EntityType<SummonedScylla>> SUMMONED_CATACLYSM_SCYLLA = null;
	public static RegistryObject<EntityType<SummonedAmethystCrab>> SUMMONED_CATACLYSM_AMETHYST_CRAB = null;
	public static RegistryObject<EntityType<SummonedEnderGuardian>> SUMMONED_CATACLYSM_ENDER_GUARDIAN = null;
	public static RegistryObject<EntityType<SummonedHarbinger>> SUMMONED_CATACLYSM_HARBINGER = null;
	public static RegistryObject<EntityType<SummonedNetheriteMonstrosity>> SUMMONED_CATACLYSM_NETHERITE_MONSTROSITY = null;
	public static RegistryObject<EntityType<SummonedMaledictus>> SUMMONED_CATACLYSM_MALEDICTUS = null;
	public static RegistryObject<EntityType<SummonedAncientRemnant>> SUMMONED_CATACLYSM_ANCIENT_REMNANT = null;
	public static RegistryObject<EntityType<SummonedEnderGolem>> SUMMONED_CATACLYSM_ENDER_GOLEM = null;
	public static RegistryObject<EntityType<SummonedIgnitedRevenant>> SUMMONED_CATACLYSM_IGNITED_REVENANT = null;
	public static RegistryObject<EntityType<SummonedCoralGolem>> SUMMONED_CATACLYSM_CORAL_GOLEM = null;
	public static RegistryObject<EntityType<SummonedTheProwler>> SUMMONED_CATACLYSM_THE_PROWLER = null;
	public static RegistryObject<EntityType<SummonedAptrgangr>> SUMMONED_CATACLYSM_APTRGANGR = null;
	public static RegistryObject<EntityType<SummonedHippocamtus>> SUMMONED_CATACLYSM_HIPPOCAMTUS = null;
	public static RegistryObject<EntityType<SummonedClawdian>> SUMMONED_CATACLYSM_CLAWDIAN = null;
	public static RegistryObject<EntityType<SummonedWadjet>> SUMMONED_CATACLYSM_WADJET = null;
	public static RegistryObject<EntityType<SummonedKobolediator>> SUMMONED_CATACLYSM_KOBOLEDIATOR = null;

	/**
	 * The same rule applies as for the Cataclysm holders: these stay null whenever
	 * "legendary_monsters" is disabled.
	 */
	public static RegistryObject<EntityType<SummonedCloudGolem>> SUMMONED_LEGENDARYMONSTERS_CLOUD_GOLEM = null;
	public static RegistryObject<EntityType<SummonedPosessedPaladin>> SUMMONED_LEGENDARYMONSTERS_POSESSED_PALADIN = null;
	public static RegistryObject<EntityType<SummonedObliterator>> SUMMONED_LEGENDARYMONSTERS_OBLITERATOR = null;
	public static RegistryObject<EntityType<SummonedSkeletosaurus>> SUMMONED_LEGENDARYMONSTERS_SKELETOSAURUS = null;
	public static RegistryObject<EntityType<SummonedFrostbittenGolem>> SUMMONED_LEGENDARYMONSTERS_FROSTBITTEN_GOLEM = null;
	public static RegistryObject<EntityType<SummonedAncientGuardian>> SUMMONED_LEGENDARYMONSTERS_ANCIENT_GUARDIAN = null;
	public static RegistryObject<EntityType<SummonedDuneSentinel>> SUMMONED_LEGENDARYMONSTERS_DUNE_SENTINEL = null;
	public static RegistryObject<EntityType<SummonedEndersent>> SUMMONED_LEGENDARYMONSTERS_ENDERSENT = null;
	public static RegistryObject<EntityType<SummonedLavaEater>> SUMMONED_LEGENDARYMONSTERS_LAVA_EATER = null;
	public static RegistryObject<EntityType<SummonedWitheredAbomination>> SUMMONED_LEGENDARYMONSTERS_WITHERED_ABOMINATION = null;
	public static RegistryObject<EntityType<SummonedShulkerMimic>> SUMMONED_LEGENDARYMONSTERS_SHULKER_MIMIC = null;
	public static RegistryObject<EntityType<SummonedOvergrownColossus>> SUMMONED_LEGENDARYMONSTERS_OVERGROWN_COLOSSUS = null;

	/**
	 * Assigns the Cataclysm holders. The flag is read once, at call time. Turning it on later in
	 * the session registers nothing, because the register has already been handed to the bus by
	 * then.
	 */
	private static void registerCataclysmEntities() {
        // Returning early leaves every Cataclysm holder null and adds no entity types, so nothing
        // from this group exists in the registry or in saved worlds.
        if (!SummonConfig.isIntegrationEnabled("cataclysm"))
            return;

		// The lambda is a supplier, so the builder chain and the constructor reference run only
		// when Forge fires entity type registration, not here. The key is the path of the saved
		// entity id, so it must be lowercase and unique within this register, which rejects a
		// repeated key. Renaming a key stops entities saved under the old key from loading. The
		// string at the end of each chain repeats the namespace and this key, so keep the two in
		// step when renaming. Entries in this group differ only in the entity class, the numeric
		// pair, and whether the no-argument call follows that pair. Every entry sets velocity
		// updates to true, so servers send motion changes for these entities to clients.
		SUMMONED_CATACLYSM_IGNIS = ENTITY_TYPES.register("summoned_cataclysm_ignis",
			() -> EntityType.Builder.m_20704_(SummonedIgnis::new, MobCategory.MONSTER)
				.m_20699_(2.25f, 3.5f)
				.m_20719_()
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_cataclysm_ignis")
		);

		// This entry and a few others in the group have no no-argument call after the numeric
		// pair. Adding or removing that call changes only the entry it is in.
		SUMMONED_CATACLYSM_LEVIATHAN = ENTITY_TYPES.register("summoned_cataclysm_leviathan",
			() -> EntityType.Builder.m_20704_(SummonedLeviathan::new, MobCategory.MONSTER)
				.m_20699_(5f, 4f)
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_cataclysm_leviathan")
		);

		SUMMONED_CATACLYSM_SCYLLA = ENTITY_TYPES.register("summoned_cataclysm_scylla",
			() -> EntityType.Builder.m_20704_(SummonedScylla::new, MobCategory.MONSTER)
				.m_20699_(3f, 3.5f)
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_cataclysm_scylla")
		);

		SUMMONED_CATACLYSM_AMETHYST_CRAB = ENTITY_TYPES.register("summoned_cataclysm_amethyst_crab",
			() -> EntityType.Builder.m_20704_(SummonedAmethystCrab::new, MobCategory.MONSTER)
				.m_20699_(2.5f, 2.6f)
				.m_20719_()
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_cataclysm_amethyst_crab")
		);

		SUMMONED_CATACLYSM_ENDER_GUARDIAN = ENTITY_TYPES.register("summoned_cataclysm_ender_guardian",
			() -> EntityType.Builder.m_20704_(SummonedEnderGuardian::new, MobCategory.MONSTER)
				.m_20699_(2.5f, 3.8f)
				.m_20719_()
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_cataclysm_ender_guardian")
		);

		SUMMONED_CATACLYSM_HARBINGER = ENTITY_TYPES.register("summoned_cataclysm_harbinger",
			() -> EntityType.Builder.m_20704_(SummonedHarbinger::new, MobCategory.MONSTER)
				.m_20699_(1.6f, 3.75f)
				.m_20719_()
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_cataclysm_harbinger")
		);

		SUMMONED_CATACLYSM_NETHERITE_MONSTROSITY = ENTITY_TYPES.register("summoned_cataclysm_netherite_monstrosity",
			() -> EntityType.Builder.m_20704_(SummonedNetheriteMonstrosity::new, MobCategory.MONSTER)
				.m_20699_(3f, 5.75f)
				.m_20719_()
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_cataclysm_netherite_monstrosity")
		);

		SUMMONED_CATACLYSM_MALEDICTUS = ENTITY_TYPES.register("summoned_cataclysm_maledictus",
			() -> EntityType.Builder.m_20704_(SummonedMaledictus::new, MobCategory.MONSTER)
				.m_20699_(1.5f, 3.0f)
				.m_20719_()
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_cataclysm_maledictus")
		);

		SUMMONED_CATACLYSM_ANCIENT_REMNANT = ENTITY_TYPES.register("summoned_cataclysm_ancient_remnant",
			() -> EntityType.Builder.m_20704_(SummonedAncientRemnant::new, MobCategory.MONSTER)
				.m_20699_(4.35f, 5f)
				.m_20719_()
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_cataclysm_ancient_remnant")
		);

		SUMMONED_CATACLYSM_ENDER_GOLEM = ENTITY_TYPES.register("summoned_cataclysm_ender_golem",
			() -> EntityType.Builder.m_20704_(SummonedEnderGolem::new, MobCategory.MONSTER)
				.m_20699_(2.5f, 3.5f)
				.m_20719_()
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_cataclysm_ender_golem")
		);

		SUMMONED_CATACLYSM_IGNITED_REVENANT = ENTITY_TYPES.register("summoned_cataclysm_ignited_revenant",
			() -> EntityType.Builder.m_20704_(SummonedIgnitedRevenant::new, MobCategory.MONSTER)
				.m_20699_(1.6f, 2.8f)
				.m_20719_()
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_cataclysm_ignited_revenant")
		);

		SUMMONED_CATACLYSM_CORAL_GOLEM = ENTITY_TYPES.register("summoned_cataclysm_coral_golem",
			() -> EntityType.Builder.m_20704_(SummonedCoralGolem::new, MobCategory.MONSTER)
				.m_20699_(2.5f, 2.7f)
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_cataclysm_coral_golem")
		);

		SUMMONED_CATACLYSM_THE_PROWLER = ENTITY_TYPES.register("summoned_cataclysm_the_prowler",
			() -> EntityType.Builder.m_20704_(SummonedTheProwler::new, MobCategory.MONSTER)
				.m_20699_(2.5f, 2.75f)
				.m_20719_()
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_cataclysm_the_prowler")
		);

		SUMMONED_CATACLYSM_APTRGANGR = ENTITY_TYPES.register("summoned_cataclysm_aptrgangr",
			() -> EntityType.Builder.m_20704_(SummonedAptrgangr::new, MobCategory.MONSTER)
				.m_20699_(2.4f, 4.0f)
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_cataclysm_aptrgangr")
		);

		SUMMONED_CATACLYSM_HIPPOCAMTUS = ENTITY_TYPES.register("summoned_cataclysm_hippocamtus",
			() -> EntityType.Builder.m_20704_(SummonedHippocamtus::new, MobCategory.MONSTER)
				.m_20699_(0.95f, 3f)
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_cataclysm_hippocamtus")
		);

		SUMMONED_CATACLYSM_CLAWDIAN = ENTITY_TYPES.register("summoned_cataclysm_clawdian",
			() -> EntityType.Builder.m_20704_(SummonedClawdian::new, MobCategory.MONSTER)
				.m_20699_(2.5f, 4.5f)
				.m_20719_()
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_cataclysm_clawdian")
		);

		SUMMONED_CATACLYSM_WADJET = ENTITY_TYPES.register("summoned_cataclysm_wadjet",
			() -> EntityType.Builder.m_20704_(SummonedWadjet::new, MobCategory.MONSTER)
				.m_20699_(0.85f, 3.4f)
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_cataclysm_wadjet")
		);

		SUMMONED_CATACLYSM_KOBOLEDIATOR = ENTITY_TYPES.register("summoned_cataclysm_kobolediator",
			() -> EntityType.Builder.m_20704_(SummonedKobolediator::new, MobCategory.MONSTER)
				.m_20699_(2.4f, 4.4f)
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_cataclysm_kobolediator")
		);
    }

    /**
     * Assigns the Legendary Monsters holders under the same read-once flag rule as the Cataclysm
     * group. The two groups are checked independently, so either can be enabled without the other.
     */
    private static void registerLegendaryMonstersEntities() {
        // The config key here is "legendary_monsters", with an underscore, while the registry keys
        // below use "legendarymonsters". These are separate strings, and changing one does not
        // change the other.
        if (!SummonConfig.isIntegrationEnabled("legendary_monsters"))
            return;

		// The same constraints hold as for the Cataclysm entries: a lazy supplier, a lowercase
		// key, and a trailing string that repeats the namespace and key. Both groups share one
		// register, so keys must be unique across both. The "cataclysm" and "legendarymonsters"
		// prefixes keep the two groups from colliding.
		SUMMONED_LEGENDARYMONSTERS_CLOUD_GOLEM = ENTITY_TYPES.register("summoned_legendarymonsters_cloud_golem",
			() -> EntityType.Builder.m_20704_(SummonedCloudGolem::new, MobCategory.MONSTER)
				.m_20699_(1.5f, 2.5f)
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_legendarymonsters_cloud_golem")
		);

		SUMMONED_LEGENDARYMONSTERS_POSESSED_PALADIN = ENTITY_TYPES.register("summoned_legendarymonsters_posessed_paladin",
			() -> EntityType.Builder.m_20704_(SummonedPosessedPaladin::new, MobCategory.MONSTER)
				.m_20699_(1f, 3.0f)
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_legendarymonsters_posessed_paladin")
		);

		SUMMONED_LEGENDARYMONSTERS_OBLITERATOR = ENTITY_TYPES.register("summoned_legendarymonsters_obliterator",
			() -> EntityType.Builder.m_20704_(SummonedObliterator::new, MobCategory.MONSTER)
				.m_20699_(3f, 5f)
				.m_20719_()
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_legendarymonsters_obliterator")
		);

		SUMMONED_LEGENDARYMONSTERS_SKELETOSAURUS = ENTITY_TYPES.register("summoned_legendarymonsters_skeletosaurus",
			() -> EntityType.Builder.m_20704_(SummonedSkeletosaurus::new, MobCategory.MONSTER)
				.m_20699_(3f, 3.5f)
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_legendarymonsters_skeletosaurus")
		);

		SUMMONED_LEGENDARYMONSTERS_FROSTBITTEN_GOLEM = ENTITY_TYPES.register("summoned_legendarymonsters_frostbitten_golem",
			() -> EntityType.Builder.m_20704_(SummonedFrostbittenGolem::new, MobCategory.MONSTER)
				.m_20699_(1.5f, 2.5f)
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_legendarymonsters_frostbitten_golem")
		);

		SUMMONED_LEGENDARYMONSTERS_ANCIENT_GUARDIAN = ENTITY_TYPES.register("summoned_legendarymonsters_ancient_guardian",
			() -> EntityType.Builder.m_20704_(SummonedAncientGuardian::new, MobCategory.MONSTER)
				.m_20699_(1.5f, 2.25f)
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_legendarymonsters_ancient_guardian")
		);

		SUMMONED_LEGENDARYMONSTERS_DUNE_SENTINEL = ENTITY_TYPES.register("summoned_legendarymonsters_dune_sentinel",
			() -> EntityType.Builder.m_20704_(SummonedDuneSentinel::new, MobCategory.MONSTER)
				.m_20699_(1.25f, 4.0f)
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_legendarymonsters_dune_sentinel")
		);

		SUMMONED_LEGENDARYMONSTERS_ENDERSENT = ENTITY_TYPES.register("summoned_legendarymonsters_endersent",
			() -> EntityType.Builder.m_20704_(SummonedEndersent::new, MobCategory.MONSTER)
				.m_20699_(1f, 6.0f)
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_legendarymonsters_endersent")
		);

		SUMMONED_LEGENDARYMONSTERS_LAVA_EATER = ENTITY_TYPES.register("summoned_legendarymonsters_lava_eater",
			() -> EntityType.Builder.m_20704_(SummonedLavaEater::new, MobCategory.MONSTER)
				.m_20699_(2f, 1.75f)
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_legendarymonsters_lava_eater")
		);

		SUMMONED_LEGENDARYMONSTERS_WITHERED_ABOMINATION = ENTITY_TYPES.register("summoned_legendarymonsters_withered_abomination",
			() -> EntityType.Builder.m_20704_(SummonedWitheredAbomination::new, MobCategory.MONSTER)
				.m_20699_(3f, 2.5f)
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_legendarymonsters_withered_abomination")
		);

		SUMMONED_LEGENDARYMONSTERS_SHULKER_MIMIC = ENTITY_TYPES.register("summoned_legendarymonsters_shulker_mimic",
			() -> EntityType.Builder.m_20704_(SummonedShulkerMimic::new, MobCategory.MONSTER)
				.m_20699_(1.5f, 2.5f)
				.m_20719_()
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_legendarymonsters_shulker_mimic")
		);

		SUMMONED_LEGENDARYMONSTERS_OVERGROWN_COLOSSUS = ENTITY_TYPES.register("summoned_legendarymonsters_overgrown_colossus",
			() -> EntityType.Builder.m_20704_(SummonedOvergrownColossus::new, MobCategory.MONSTER)
				.m_20699_(2f, 2.6f)
				.m_20702_(10)
				.setShouldReceiveVelocityUpdates(true)
				.m_20712_("spirit_mediumship_spell:summoned_legendarymonsters_overgrown_colossus")
		);
    }
}
