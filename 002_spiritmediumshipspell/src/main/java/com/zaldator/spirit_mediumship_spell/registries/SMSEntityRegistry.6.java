package com.zaldator.spirit_mediumship_spell.registries;
import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
import com.zaldator.spirit_mediumship_spell.entity.block_factorys_bosses.SummonedInfernalDragon;
import com.zaldator.spirit_mediumship_spell.entity.block_factorys_bosses.SummonedSandworm;
import com.zaldator.spirit_mediumship_spell.entity.block_factorys_bosses.SummonedUnderworldKnight;
import com.zaldator.spirit_mediumship_spell.entity.block_factorys_bosses.SummonedYeti;
import com.zaldator.spirit_mediumship_spell.entity.call_of_drowner.SummonedDeepwaterPiranha;
import com.zaldator.spirit_mediumship_spell.entity.call_of_drowner.SummonedDrowner;
import com.zaldator.spirit_mediumship_spell.entity.call_of_drowner.SummonedTideRaiser;
import com.zaldator.spirit_mediumship_spell.entity.call_of_drowner.SummonedTideRaiserTrident;
import com.zaldator.spirit_mediumship_spell.entity.dodosmobs.SummonedBoneChimera;
import com.zaldator.spirit_mediumship_spell.entity.splendour_ablaze_epoch.SummonedCangyaoxing;
import com.zaldator.spirit_mediumship_spell.entity.splendour_ablaze_epoch.SummonedFlyarrowhead;
import com.zaldator.spirit_mediumship_spell.entity.splendour_ablaze_epoch.SummonedSkyadministrator;
import com.zaldator.spirit_mediumship_spell.entity.splendour_ablaze_epoch.SummonedXuanyinfangzun;
import com.zaldator.spirit_mediumship_spell.entity.splendour_ablaze_epoch.SummonedZhenyantongshuai;
import com.zaldator.spirit_mediumship_spell.entity.splendour_ablaze_epoch.SummonedZixuxianjun;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedAncientKnight;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedCaveSpider;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedDrowned;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedDrownedTrident;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedElderGuardian;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedGuardian;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedIronGolem;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedPhantom;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedPillager;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedSkeleton;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedSpider;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedVindicator;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedWitherSkeleton;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedZombie;
import com.zaldator.spirit_mediumship_spell.entity.warwither.SummonedWarWither;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers the summoned entity types, grouped by source mod and gated by integration config.
 */
public class SMSEntityRegistry {
    /**
     * Every register call below adds to this one register under the spirit_mediumship_spell
     * namespace. The string passed to m_20712_ in each entry repeats that namespace and the
     * register name, so renaming either one means changing both. Forge accepts new entries here
     * only before its registry event fires, so every register method must have run by then.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "spirit_mediumship_spell");
    
    //亡灵替身: 原版
    public static RegistryObject<EntityType<SummonedZombie>> SUMMONED_VANILLA_ZOMBIE = null;
    /**
     * These vanilla fields are null until registerVanillaEntities runs. That method has no config
     * check, so once it has run they are all set.
     */
    public static RegistryObject<EntityType<SummonedDrowned>> SUMMONED_VANILLA_DROWNED = null;
    public static RegistryObject<EntityType<SummonedDrownedTrident>> SUMMONED_VANILLA_DROWNED_TRIDENT = null;
    public static RegistryObject<EntityType<SummonedPhantom>> SUMMONED_VANILLA_PHANTOM = null;
    public static RegistryObject<EntityType<SummonedSkeleton>> SUMMONED_VANILLA_SKELETON = null;
    public static RegistryObject<EntityType<SummonedWitherSkeleton>> SUMMONED_VANILLA_WITHER_SKELETON = null;
    /**
     * This vanilla-group field has no VANILLA in its name, and its register name is
     * summoned_ancient_knight rather than summoned_vanilla_ancient_knight. Lookups by id must use
     * that exact name.
     */
    public static RegistryObject<EntityType<SummonedAncientKnight>> SUMMONED_ANCIENT_KNIGHT = null;
    public static RegistryObject<EntityType<SummonedSpider>> SUMMONED_VANILLA_SPIDER = null;
    public static RegistryObject<EntityType<SummonedCaveSpider>> SUMMONED_VANILLA_CAVE_SPIDER = null;
    public static RegistryObject<EntityType<SummonedVindicator>> SUMMONED_VANILLA_VINDICATOR = null;
    public static RegistryObject<EntityType<SummonedPillager>> SUMMONED_VANILLA_PILLAGER = null;
    public static RegistryObject<EntityType<SummonedGuardian>> SUMMONED_VANILLA_GUARDIAN = null;
    public static RegistryObject<EntityType<SummonedElderGuardian>> SUMMONED_VANILLA_ELDER_GUARDIAN = null;
    public static RegistryObject<EntityType<SummonedIronGolem>> SUMMONED_VANILLA_IRON_GOLEM = null;

    //亡灵替身: dodosmobs
    public static RegistryObject<EntityType<SummonedBoneChimera>> SUMMONED_DODOSMOBS_BONE_CHIMERA = null;

    //亡灵替身: 溺水之召唤
    public static RegistryObject<EntityType<SummonedTideRaiser>> SUMMONED_DROWNER_TIDE_RAISER = null;
    /**
     * These call_of_drowner fields stay null whenever that integration is disabled. Any code
     * reading them must check for null before calling get().
     */
    public static RegistryObject<EntityType<SummonedTideRaiserTrident>> SUMMONED_DROWNER_TIDE_RAISER_TRIDENT = null;
    public static RegistryObject<EntityType<SummonedDrowner>> SUMMONED_DROWNER_DROWNER = null;
    public static RegistryObject<EntityType<SummonedDeepwaterPiranha>> SUMMONED_DROWNER_DEEPWATER_PIRANHA = null;

    //亡灵替身: 方块工场的Boss们
    public static RegistryObject<EntityType<SummonedInfernalDragon>> SUMMONED_BFB_INFERNAL_DRAGON = null; 
    /**
     * These are null unless block_factorys_bosses was enabled when
     * registerBlockFactorysBossesEntities ran, so check them before use.
     */
    public static RegistryObject<EntityType<SummonedUnderworldKnight>> SUMMONED_BFB_UNDERWORLD_KNIGHT = null;
    public static RegistryObject<EntityType<SummonedSandworm>> SUMMONED_BFB_SANDWORM = null;
    public static RegistryObject<EntityType<SummonedYeti>> SUMMONED_BFB_YETI = null;

    //亡灵替身: 炫耀之烬纪
    public static RegistryObject<EntityType<SummonedXuanyinfangzun>> SUMMONED_SPLENDOUR_XUANYINFANGZUN = null;
    /**
     * These are null unless splendour_ablaze_epoch was enabled when
     * registerSplendourAblazeEpochEntities ran, so check them before use.
     */
    public static RegistryObject<EntityType<SummonedCangyaoxing>> SUMMONED_SPLENDOUR_CANGYAOXING = null;
    public static RegistryObject<EntityType<SummonedFlyarrowhead>> SUMMONED_SPLENDOUR_FLYARROWHEAD = null;
    public static RegistryObject<EntityType<SummonedSkyadministrator>> SUMMONED_SPLENDOUR_SKYADMINISTRATOR = null;
    public static RegistryObject<EntityType<SummonedZixuxianjun>> SUMMONED_SPLENDOUR_ZIXUXIANJUN = null;
    public static RegistryObject<EntityType<SummonedZhenyantongshuai>> SUMMONED_SPLENDOUR_ZHENYANTONGSHUAI = null;

    //亡灵替身: 战争凋零
    public static RegistryObject<EntityType<SummonedWarWither>> SUMMONED_WARWITHER = null;

    

    /**
    * 注册原版实体
    */
    private static void registerVanillaEntities() {
        // 亡灵替身: 原版
        SUMMONED_VANILLA_ZOMBIE = ENTITY_TYPES.register("summoned_vanilla_zombie", () ->
                EntityType.Builder.m_20704_(SummonedZombie::new, MobCategory.MONSTER)
                        .m_20699_(0.6f, 1.95f) // 标准僵尸大小
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_vanilla_zombie")
        );

        // This is built the same way as the zombie entry. Only the constructor, the register name
        // and the m_20712_ string change, and the last two must name the same entity.
        SUMMONED_VANILLA_DROWNED = ENTITY_TYPES.register("summoned_vanilla_drowned", () ->
                EntityType.Builder.m_20704_(SummonedDrowned::new, MobCategory.MONSTER)
                        .m_20699_(0.6f, 1.95f) // 溺尸大小与僵尸相同
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_vanilla_drowned")
        );

        // This is the only vanilla entry that uses MobCategory.MISC and the only one that calls
        // m_20717_. Keep both when changing or copying this entry.
        SUMMONED_VANILLA_DROWNED_TRIDENT = ENTITY_TYPES.register("summoned_vanilla_drowned_trident", () -> 
                EntityType.Builder.m_20704_(SummonedDrownedTrident::new, MobCategory.MISC)
                        .m_20699_(0.5f, 0.5f) // 三叉戟大小
                        .m_20702_(4)
                        .m_20717_(20)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_vanilla_drowned_trident")
        );

        SUMMONED_VANILLA_PHANTOM = ENTITY_TYPES.register("summoned_vanilla_phantom", () ->
                EntityType.Builder.m_20704_(SummonedPhantom::new, MobCategory.MONSTER)
                        .m_20699_(0.9f, 0.5f) // 标准幻翼大小
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_vanilla_phantom")
        );

        SUMMONED_VANILLA_SKELETON = ENTITY_TYPES.register("summoned_vanilla_skeleton", () ->
                EntityType.Builder.m_20704_(SummonedSkeleton::new, MobCategory.MONSTER)
                        .m_20699_(0.6f, 1.99f) // 标准骷髅大小
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_vanilla_skeleton")
        );

        SUMMONED_VANILLA_WITHER_SKELETON = ENTITY_TYPES.register("summoned_vanilla_wither_skeleton", () ->
                EntityType.Builder.m_20704_(SummonedWitherSkeleton::new, MobCategory.MONSTER)
                        .m_20699_(0.7f, 2.4f) // 标准凋灵骷髅大小
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_vanilla_wither_skeleton")
        );

        // The register name and the m_20712_ string both leave out vanilla_. Keep them matched if
        // either one changes.
        SUMMONED_ANCIENT_KNIGHT = ENTITY_TYPES.register("summoned_ancient_knight", () ->
                EntityType.Builder.m_20704_(SummonedAncientKnight::new, MobCategory.MONSTER)
                        .m_20699_(0.6f, 1.95f) // 与僵尸大小相同
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_ancient_knight")
        );

        SUMMONED_VANILLA_SPIDER = ENTITY_TYPES.register("summoned_vanilla_spider",
                () -> EntityType.Builder.m_20704_(SummonedSpider::new, MobCategory.MONSTER)
                        .m_20699_(1.4f, 0.9f)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_vanilla_spider")
        );

        SUMMONED_VANILLA_CAVE_SPIDER = ENTITY_TYPES.register("summoned_vanilla_cave_spider",
                () -> EntityType.Builder.m_20704_(SummonedCaveSpider::new, MobCategory.MONSTER)
                        .m_20699_(0.7f, 0.5f)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_vanilla_cave_spider")
        );

        SUMMONED_VANILLA_VINDICATOR = ENTITY_TYPES.register("summoned_vanilla_vindicator",
                () -> EntityType.Builder.m_20704_(SummonedVindicator::new, MobCategory.MONSTER)
                        .m_20699_(0.6f, 1.95f) // 与僵尸大小相同
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_vanilla_vindicator")
        );

        SUMMONED_VANILLA_PILLAGER = ENTITY_TYPES.register("summoned_vanilla_pillager",
                () -> EntityType.Builder.m_20704_(SummonedPillager::new, MobCategory.MONSTER)
                        .m_20699_(0.6f, 1.95f) // 与掠夺者大小相同
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_vanilla_pillager")
        );

        SUMMONED_VANILLA_GUARDIAN = ENTITY_TYPES.register("summoned_vanilla_guardian", () -> 
                EntityType.Builder.m_20704_(SummonedGuardian::new, MobCategory.MONSTER)
                        .m_20699_(0.85f, 0.85f)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_vanilla_guardian")
        );

        // This shares its first m_20699_ argument, 0.85, with the guardian entry above, and only
        // the second value differs.
        SUMMONED_VANILLA_ELDER_GUARDIAN = ENTITY_TYPES.register("summoned_vanilla_elder_guardian", () -> 
                EntityType.Builder.m_20704_(SummonedElderGuardian::new, MobCategory.MONSTER)
                        .m_20699_(0.85f, 1.997f)
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_vanilla_elder_guardian")
        );

        // The iron golem is registered under MobCategory.MONSTER like the rest of this group.
        SUMMONED_VANILLA_IRON_GOLEM = ENTITY_TYPES.register("summoned_vanilla_iron_golem", () ->
                EntityType.Builder.m_20704_(SummonedIronGolem::new, MobCategory.MONSTER)
                        .m_20699_(1.4f, 2.7f) // 标准铁傀儡大小
                        .m_20702_(8)
                        .setShouldReceiveVelocityUpdates(true)
                        .m_20712_("spirit_mediumship_spell:summoned_vanilla_iron_golem")
        );
    }
    
    /**
    * 注册dodosmobs实体
    */
    private static void registerDodosmobsEntities() {
        // The integration flag is read once, when this method runs. If it is off, nothing is
        // registered and SUMMONED_DODOSMOBS_BONE_CHIMERA keeps its null value. Turning the flag on
        // afterwards does not add the type.
        if (SummonConfig.isIntegrationEnabled("dodosmobs")) {
            // The lambda is only a supplier. Forge calls it when the registry event fires, so the
            // builder and the constructor reference are not touched at this point.
            SUMMONED_DODOSMOBS_BONE_CHIMERA = ENTITY_TYPES.register("summoned_dodosmobs_bone_chimera", () -> 
                EntityType.Builder.m_20704_(SummonedBoneChimera::new, MobCategory.MONSTER)
                    .m_20699_(2.5F, 3.5F) // 标准dodosmobs bone_chimera大小
                    .m_20702_(10)
                    .setShouldReceiveVelocityUpdates(true)
                    .m_20712_("spirit_mediumship_spell:summoned_dodosmobs_bone_chimera")
            );
        }
    }

    /**
    * 注册溺水之召唤实体
    */
    private static void registerCallOfDrownerEntities() {
        // All four call_of_drowner types share one flag, so they are registered together or not at
        // all. Their register names use the full call_of_drowner prefix, while the field names use
        // DROWNER.
        if (SummonConfig.isIntegrationEnabled("call_of_drowner")) {
            SUMMONED_DROWNER_TIDE_RAISER = ENTITY_TYPES.register("summoned_call_of_drowner_tide_raiser", () -> 
                EntityType.Builder.m_20704_(SummonedTideRaiser::new, MobCategory.MONSTER)
                    .m_20699_(1.0F, 1.9F) // 标准call_of_drowner_tide_raiser大小
                    .m_20702_(10)
                    .setShouldReceiveVelocityUpdates(true)
                    .m_20712_("spirit_mediumship_spell:summoned_call_of_drowner_tide_raiser")
            );

            // Unlike the vanilla trident, this entry uses MobCategory.MONSTER and has no m_20717_
            // call, so the two trident types are not built alike.
            SUMMONED_DROWNER_TIDE_RAISER_TRIDENT = ENTITY_TYPES.register("summoned_call_of_drowner_tide_raiser_trident", () -> 
                EntityType.Builder.m_20704_(SummonedTideRaiserTrident::new, MobCategory.MONSTER)
                    .m_20699_(1.0F, 1.0F) // 标准call_of_drowner_tide_raiser_trident大小
                    .m_20702_(10)
                    .setShouldReceiveVelocityUpdates(true)
                    .m_20712_("spirit_mediumship_spell:summoned_call_of_drowner_tide_raiser_trident")
            );

            // The call_of_drowner entries pass 10 to m_20702_, like every integration entry.
            // Vanilla entries pass 8, and the vanilla trident passes 4.
            SUMMONED_DROWNER_DROWNER = ENTITY_TYPES.register("summoned_call_of_drowner_drowner", () -> 
                EntityType.Builder.m_20704_(SummonedDrowner::new, MobCategory.MONSTER)
                    .m_20699_(1.0F, 2.6F) // 标准call_of_drowner_drowner大小
                    .m_20702_(10)
                    .setShouldReceiveVelocityUpdates(true)
                    .m_20712_("spirit_mediumship_spell:summoned_call_of_drowner_drowner")
            );

            SUMMONED_DROWNER_DEEPWATER_PIRANHA = ENTITY_TYPES.register("summoned_call_of_drowner_deepwater_piranha", () -> 
                EntityType.Builder.m_20704_(SummonedDeepwaterPiranha::new, MobCategory.MONSTER)
                    .m_20699_(0.8F, 0.8F) // 标准call_of_drowner_deepwater_piranha大小
                    .m_20702_(10)
                    .setShouldReceiveVelocityUpdates(true)
                    .m_20712_("spirit_mediumship_spell:summoned_call_of_drowner_deepwater_piranha")
            );
        }
    }

    /**
    * 注册方块工场的Boss们实体
    */
    private static void registerBlockFactorysBossesEntities() {
        // The four block_factorys_bosses types follow the same all-or-nothing rule. Their register
        // names carry the full integration name, while the fields use the shorter BFB prefix.
        if (SummonConfig.isIntegrationEnabled("block_factorys_bosses")) {
            SUMMONED_BFB_INFERNAL_DRAGON = ENTITY_TYPES.register("summoned_block_factorys_bosses_infernal_dragon", () ->
                EntityType.Builder.m_20704_(SummonedInfernalDragon::new, MobCategory.MONSTER)
                    .m_20699_(4.0F, 5.0F) // 炼狱龙体型较大
                    .m_20702_(10)
                    .setShouldReceiveVelocityUpdates(true)
                    .m_20712_("spirit_mediumship_spell:summoned_block_factorys_bosses_infernal_dragon")
            );

            SUMMONED_BFB_UNDERWORLD_KNIGHT = ENTITY_TYPES.register("summoned_block_factorys_bosses_underworld_knight", () ->
                EntityType.Builder.m_20704_(SummonedUnderworldKnight::new, MobCategory.MONSTER)
                    .m_20699_(2.0F, 3.5F) // 冥界骑士体型
                    .m_20702_(10)
                    .setShouldReceiveVelocityUpdates(true)
                    .m_20712_("spirit_mediumship_spell:summoned_block_factorys_bosses_underworld_knight")
            );

            SUMMONED_BFB_SANDWORM = ENTITY_TYPES.register("summoned_block_factorys_bosses_sandworm", () ->
                EntityType.Builder.m_20704_(SummonedSandworm::new, MobCategory.MONSTER)
                    .m_20699_(3.0F, 2.0F) // 沙虫体型
                    .m_20702_(10)
                    .setShouldReceiveVelocityUpdates(true)
                    .m_20712_("spirit_mediumship_spell:summoned_block_factorys_bosses_sandworm")
            );

            SUMMONED_BFB_YETI = ENTITY_TYPES.register("summoned_block_factorys_bosses_yeti", () ->
                EntityType.Builder.m_20704_(SummonedYeti::new, MobCategory.MONSTER)
                    .m_20699_(2.5F, 4.0F) // 雪人体型较高大
                    .m_20702_(10)
                    .setShouldReceiveVelocityUpdates(true)
                    .m_20712_("spirit_mediumship_spell:summoned_block_factorys_bosses_yeti")
            );
        }
    }

    /**
    * 注册炫耀之烬纪实体
    */
    private static void registerSplendourAblazeEpochEntities() {
        // The six splendour_ablaze_epoch types are gated together by this one flag. Their register
        // names carry the full integration name, while the fields use SPLENDOUR.
        if (SummonConfig.isIntegrationEnabled("splendour_ablaze_epoch")) {
            SUMMONED_SPLENDOUR_XUANYINFANGZUN = ENTITY_TYPES.register("summoned_splendour_ablaze_epoch_xuanyinfangzun", () ->
                EntityType.Builder.m_20704_(SummonedXuanyinfangzun::new, MobCategory.MONSTER)
                    .m_20699_(2.0F, 3.5F) // 悬音方尊体型
                    .m_20702_(10)
                    .setShouldReceiveVelocityUpdates(true)
                    .m_20712_("spirit_mediumship_spell:summoned_splendour_ablaze_epoch_xuanyinfangzun")
            );

            SUMMONED_SPLENDOUR_CANGYAOXING = ENTITY_TYPES.register("summoned_splendour_ablaze_epoch_cangyaoxing", () ->
                EntityType.Builder.m_20704_(SummonedCangyaoxing::new, MobCategory.MONSTER)
                    .m_20699_(1.5F, 3.0F) // 苍瑶星体型
                    .m_20702_(10)
                    .setShouldReceiveVelocityUpdates(true)
                    .m_20712_("spirit_mediumship_spell:summoned_splendour_ablaze_epoch_cangyaoxing")
            );

            // This is the smallest entry in this group; its two m_20699_ values, 0.5 and 0.5,
            // match the vanilla trident entry.
            SUMMONED_SPLENDOUR_FLYARROWHEAD = ENTITY_TYPES.register("summoned_splendour_ablaze_epoch_flyarrowhead", () ->
                EntityType.Builder.m_20704_(SummonedFlyarrowhead::new, MobCategory.MONSTER)
                    .m_20699_(0.5F, 0.5F) // 飞箭头体型
                    .m_20702_(10)
                    .setShouldReceiveVelocityUpdates(true)
                    .m_20712_("spirit_mediumship_spell:summoned_splendour_ablaze_epoch_flyarrowhead")
            );

            SUMMONED_SPLENDOUR_SKYADMINISTRATOR = ENTITY_TYPES.register("summoned_splendour_ablaze_epoch_skyadministrator", () ->
                EntityType.Builder.m_20704_(SummonedSkyadministrator::new, MobCategory.MONSTER)
                    .m_20699_(0.8F, 1.8F) // 天管体型
                    .m_20702_(10)
                    .setShouldReceiveVelocityUpdates(true)
                    .m_20712_("spirit_mediumship_spell:summoned_splendour_ablaze_epoch_skyadministrator")
            );

            SUMMONED_SPLENDOUR_ZIXUXIANJUN = ENTITY_TYPES.register("summoned_splendour_ablaze_epoch_zixuxianjun", () ->
                EntityType.Builder.m_20704_(SummonedZixuxianjun::new, MobCategory.MONSTER)
                    .m_20699_(1.5F, 3.5F) // 紫宵仙君体型
                    .m_20702_(10)
                    .setShouldReceiveVelocityUpdates(true)
                    .m_20712_("spirit_mediumship_spell:summoned_splendour_ablaze_epoch_zixuxianjun")
            );

            SUMMONED_SPLENDOUR_ZHENYANTONGSHUAI = ENTITY_TYPES.register("summoned_splendour_ablaze_epoch_zhenyantongshuai", () ->
                EntityType.Builder.m_20704_(SummonedZhenyantongshuai::new, MobCategory.MONSTER)
                    .m_20699_(1.5F, 3.5F) // 镇岩统帅体型
                    .m_20702_(10)
                    .setShouldReceiveVelocityUpdates(true)
                    .m_20712_("spirit_mediumship_spell:summoned_splendour_ablaze_epoch_zhenyantongshuai")
            );
        }
    }

    /**
    * 注册战争凋零实体
    */
    private static void registerWarWitherEntities() {
        // Only the war wither depends on this flag. Its register name, summoned_warwither, matches
        // the flag string and has no separate entity suffix.
        if (SummonConfig.isIntegrationEnabled("warwither")) {
            SUMMONED_WARWITHER = ENTITY_TYPES.register("summoned_warwither", () -> 
                EntityType.Builder.m_20704_(SummonedWarWither::new, MobCategory.MONSTER)
                    .m_20699_(0.9F, 3.5F) // 凋灵体型
                    .m_20702_(10)
                    .setShouldReceiveVelocityUpdates(true)
                    .m_20712_("spirit_mediumship_spell:summoned_warwither")
            );
        }
    }
}
