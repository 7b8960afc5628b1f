package com.zaldator.spirit_mediumship_spell.registries;
import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
import com.zaldator.spirit_mediumship_spell.entity.cosmic_spokespersons.SummonedApieceOfSnake;
import com.zaldator.spirit_mediumship_spell.entity.cosmic_spokespersons.SummonedGuardianOfCausality;
import com.zaldator.spirit_mediumship_spell.entity.cosmic_spokespersons.SummonedLordOfTheUniverse;
import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedAngryMooshroom;
import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedArchIllusionerServant;
import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedEnvioker;
import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedIllusionerServant;
import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedMushroomMonstrosity;
import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedNamelessOneServant;
import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedPaleGolem;
import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedPreacher;
import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedSorcerer;
import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedTormentorServant;
import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedTowerWitch;
import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedVanguardChampion;
import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedVizierClone;
import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedWraithNecromancer;
import com.zaldator.spirit_mediumship_spell.event.SourceServantCapture;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds the summoned entity types for two optional integrations. Each group is added to the shared
 * register only when its integration is enabled in SummonConfig.
 */
public class SMSEntityRegistry {
    /**
     * Every id registered below lives under this namespace. The id passed to the final builder
     * call repeats it as "spirit_mediumship_spell:<name>" and must match the name given to
     * register().
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "spirit_mediumship_spell");
    /**
     * These fields are not final and start as null. A field is assigned only if its integration's
     * register method runs past the config check, so it stays null whenever that integration is
     * disabled. Callers must null-check before calling get().
     */
    public static RegistryObject<EntityType<SummonedApieceOfSnake>> SUMMONED_COSMIC_APICEOFSNAKE = null;
    public static RegistryObject<EntityType<SummonedGuardianOfCausality>> SUMMONED_COSMIC_GUARDIANOFCAUSALITY = null;
    public static RegistryObject<EntityType<SummonedLordOfTheUniverse>> SUMMONED_COSMIC_LORDOFTHEUNIVERSE = null;
    public static RegistryObject<EntityType<SummonedPaleGolem>> SUMMONED_GOETYAWAKEN_PALE_GOLEM = null;
    public static RegistryObject<EntityType<SummonedAngryMooshroom>> SUMMONED_GOETYAWAKEN_ANGRY_MOOSHROOM = null;
    public static RegistryObject<EntityType<SummonedTowerWitch>> SUMMONED_GOETYAWAKEN_TOWER_WITCH = null;
    public static RegistryObject<EntityType<SummonedWraithNecromancer>> SUMMONED_GOETYAWAKEN_WRAITH_NECROMANCER = null;
    public static RegistryObject<EntityType<SummonedEnvioker>> SUMMONED_GOETYAWAKEN_ENVIOKER = null;
    public static RegistryObject<EntityType<SummonedPreacher>> SUMMONED_GOETYAWAKEN_PREACHER = null;
    public static RegistryObject<EntityType<SummonedSorcerer>> SUMMONED_GOETYAWAKEN_SORCERER = null;
    public static RegistryObject<EntityType<SummonedTormentorServant>> SUMMONED_GOETYAWAKEN_TORMENTOR = null;
    public static RegistryObject<EntityType<SummonedIllusionerServant>> SUMMONED_GOETYAWAKEN_ILLUSIONER = null;
    public static RegistryObject<EntityType<SummonedArchIllusionerServant>> SUMMONED_GOETYAWAKEN_ARCH_ILLUSIONER = null;
    public static RegistryObject<EntityType<SummonedNamelessOneServant>> SUMMONED_GOETYAWAKEN_NAMELESS_ONE = null;
    public static RegistryObject<EntityType<SummonedMushroomMonstrosity>> SUMMONED_GOETYAWAKEN_MUSHROOM_MONSTROSITY = null;
    public static RegistryObject<EntityType<SummonedVizierClone>> SUMMONED_GOETYAWAKEN_VIZIER_CLONE = null;
    public static RegistryObject<EntityType<SummonedVanguardChampion>> SUMMONED_GOETYAWAKEN_VANGUARD_CHAMPION = null;

    /**
     * Adds the goetyawaken summons to ENTITY_TYPES. The register() calls only queue suppliers, and
     * the builders run later when the registry fires. So this must run before ENTITY_TYPES is
     * attached to the event bus, or the entries are never created.
     */
    private static void registerGoetyAwakenEntities() {
        // The config is read only at this moment. Changing it afterwards does not add or remove
        // these types until the next launch, so the config must already be loaded when this runs.
        if (!SummonConfig.isIntegrationEnabled("goetyawaken")) {
            return;
        }
        // Each registered name is the id stored with saved entities of this type. Renaming one
        // leaves existing saved entities with an id that no longer resolves.
        SUMMONED_GOETYAWAKEN_PALE_GOLEM = ENTITY_TYPES.register(
                "summoned_goetyawaken_pale_golem",
                () -> EntityType.Builder.<SummonedPaleGolem>m_20704_(SummonedPaleGolem::new, MobCategory.MONSTER)
                        .m_20699_(1.4F, 2.7F)
                        .m_20702_(10)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goetyawaken_pale_golem")
        );
        SUMMONED_GOETYAWAKEN_ANGRY_MOOSHROOM = ENTITY_TYPES.register(
                "summoned_goetyawaken_angry_mooshroom",
                () -> EntityType.Builder.<SummonedAngryMooshroom>m_20704_(SummonedAngryMooshroom::new, MobCategory.MONSTER)
                        .m_20699_(0.9F, 1.4F)
                        .m_20702_(10)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goetyawaken_angry_mooshroom")
        );
        SUMMONED_GOETYAWAKEN_TOWER_WITCH = ENTITY_TYPES.register(
                "summoned_goetyawaken_tower_witch",
                () -> EntityType.Builder.<SummonedTowerWitch>m_20704_(SummonedTowerWitch::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 1.95F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goetyawaken_tower_witch")
        );
        SUMMONED_GOETYAWAKEN_WRAITH_NECROMANCER = ENTITY_TYPES.register(
                "summoned_goetyawaken_wraith_necromancer",
                () -> EntityType.Builder.<SummonedWraithNecromancer>m_20704_(SummonedWraithNecromancer::new, MobCategory.MONSTER)
                        .m_20699_(0.7F, 2.2F)
                        .m_20702_(10)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goetyawaken_wraith_necromancer")
        );
        SUMMONED_GOETYAWAKEN_ENVIOKER = ENTITY_TYPES.register(
                "summoned_goetyawaken_envioker",
                () -> EntityType.Builder.<SummonedEnvioker>m_20704_(SummonedEnvioker::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 1.95F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goetyawaken_envioker")
        );
        SUMMONED_GOETYAWAKEN_PREACHER = ENTITY_TYPES.register(
                "summoned_goetyawaken_preacher",
                () -> EntityType.Builder.<SummonedPreacher>m_20704_(SummonedPreacher::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 1.95F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goetyawaken_preacher")
        );
        SUMMONED_GOETYAWAKEN_SORCERER = ENTITY_TYPES.register(
                "summoned_goetyawaken_sorcerer",
                () -> EntityType.Builder.<SummonedSorcerer>m_20704_(SummonedSorcerer::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 1.95F)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goetyawaken_sorcerer")
        );
        // The field name drops "_SERVANT", but the id keeps it. This is also the only goetyawaken
        // type handed to SourceServantCapture.registerReplacement below, keyed by the source
        // namespace "goetyawaken" and path "tormentor_servant". That replacement is set up only
        // when this integration is enabled.
        SUMMONED_GOETYAWAKEN_TORMENTOR = ENTITY_TYPES.register(
                "summoned_goetyawaken_tormentor_servant",
                () -> EntityType.Builder.<SummonedTormentorServant>m_20704_(SummonedTormentorServant::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 1.95F)
                        .m_20702_(10)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goetyawaken_tormentor_servant")
        );
        SUMMONED_GOETYAWAKEN_ILLUSIONER = ENTITY_TYPES.register(
                "summoned_goetyawaken_illusioner_servant",
                () -> EntityType.Builder.<SummonedIllusionerServant>m_20704_(SummonedIllusionerServant::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 1.95F)
                        .m_20702_(10)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goetyawaken_illusioner_servant")
        );
        SUMMONED_GOETYAWAKEN_ARCH_ILLUSIONER = ENTITY_TYPES.register(
                "summoned_goetyawaken_arch_illusioner_servant",
                () -> EntityType.Builder.<SummonedArchIllusionerServant>m_20704_(SummonedArchIllusionerServant::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 1.95F)
                        .m_20702_(10)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goetyawaken_arch_illusioner_servant")
        );
        SUMMONED_GOETYAWAKEN_NAMELESS_ONE = ENTITY_TYPES.register(
                "summoned_goetyawaken_nameless_one_servant",
                () -> EntityType.Builder.<SummonedNamelessOneServant>m_20704_(SummonedNamelessOneServant::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 2.4F)
                        .m_20702_(10)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goetyawaken_nameless_one_servant")
        );
        // The field says MUSHROOM while the registered id says "mooshroom_monstrosity". The id
        // string is what is saved and looked up, so keep it as written even if the field is
        // renamed.
        SUMMONED_GOETYAWAKEN_MUSHROOM_MONSTROSITY = ENTITY_TYPES.register(
                "summoned_goetyawaken_mooshroom_monstrosity",
                () -> EntityType.Builder.<SummonedMushroomMonstrosity>m_20704_(SummonedMushroomMonstrosity::new, MobCategory.MONSTER)
                        .m_20699_(2.5F, 4.5F)
                        .m_20702_(10)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goetyawaken_mooshroom_monstrosity")
        );
        SUMMONED_GOETYAWAKEN_VIZIER_CLONE = ENTITY_TYPES.register(
                "summoned_goetyawaken_vizier_clone",
                () -> EntityType.Builder.<SummonedVizierClone>m_20704_(SummonedVizierClone::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 1.95F)
                        .m_20702_(10)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goetyawaken_vizier_clone")
        );
        // All entries here pass the same MobCategory and set velocity updates to true. A new
        // summon added to this group should follow the same pattern and keep the register() name
        // and the built id string identical.
        SUMMONED_GOETYAWAKEN_VANGUARD_CHAMPION = ENTITY_TYPES.register(
                "summoned_goetyawaken_vanguard_champion",
                () -> EntityType.Builder.<SummonedVanguardChampion>m_20704_(SummonedVanguardChampion::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 2.2F)
                        .m_20702_(10)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_goetyawaken_vanguard_champion")
        );
        // 为 goetyawaken 的 tormentor_servant 注册替换实体
        SourceServantCapture.registerReplacement(
                "goetyawaken",
                "tormentor_servant",
                SummonedTormentorServant::new);
    }

    /**
     * Adds the_cosmic_spokespersons summons. The rules are the same as for the goetyawaken group:
     * they are queued only when enabled, and the fields stay null otherwise. No replacement is
     * registered for this group.
     */
    private static void registerCosmicSpokespersonsEntities() {
        // The integration key here is "the_cosmic_spokespersons", which differs from the "cosmic"
        // used in the entity ids. The config lookup and the ids are separate strings and must not
        // be aligned with each other.
        if (!SummonConfig.isIntegrationEnabled("the_cosmic_spokespersons")) {
            return;
        }
        SUMMONED_COSMIC_APICEOFSNAKE = ENTITY_TYPES.register("summoned_cosmic_apieceofsnake",
                () -> EntityType.Builder.<SummonedApieceOfSnake>m_20704_(SummonedApieceOfSnake::new, MobCategory.MONSTER)
                        .m_20699_(2.5F, 3.0F)
                        .m_20702_(10)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_cosmic_apieceofsnake"));
        SUMMONED_COSMIC_GUARDIANOFCAUSALITY = ENTITY_TYPES.register("summoned_cosmic_guardianofcausality",
                () -> EntityType.Builder.<SummonedGuardianOfCausality>m_20704_(SummonedGuardianOfCausality::new, MobCategory.MONSTER)
                        .m_20699_(2.0F, 3.5F)
                        .m_20702_(10)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_cosmic_guardianofcausality"));
        SUMMONED_COSMIC_LORDOFTHEUNIVERSE = ENTITY_TYPES.register("summoned_cosmic_lordoftheuniverse",
                () -> EntityType.Builder.<SummonedLordOfTheUniverse>m_20704_(SummonedLordOfTheUniverse::new, MobCategory.MONSTER)
                        .m_20699_(3.0F, 5.0F)
                        .m_20702_(10)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_cosmic_lordoftheuniverse"));
    }

}
