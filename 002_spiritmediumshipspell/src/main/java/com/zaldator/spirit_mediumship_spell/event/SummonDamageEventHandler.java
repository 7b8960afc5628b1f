/*
 * Reshapes the damage that summoned creatures deal and take, through Forge event handlers.
 * onLivingHurt first rescales hits from the fixed-skill summons. It then cancels hits aimed at a
 * summon's own master, at protected targets or at members of the same owner chain. For the
 * remaining summon hits it cancels the original damage, posts SummonAttackDamageEvent, and
 * re-deals the result as ISS school magic damage credited to the top-level owner, sometimes
 * followed by a percent-of-max-health strike. The school-to-damage-type map is shared, mutable
 * static state that other code can extend through registerSchoolDamageType, and the percent-strike
 * cooldown is stored in each attacker's persistent data. The other handlers strip Soul Fracture
 * from summoned paladins' targets, block Dragon Horn use on the summoned dragons, and block
 * left-clicking this mod's entities with either tesseract.
 */
package com.zaldator.spirit_mediumship_spell.event;

import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.NewNetherite_Monstrosity.Netherite_Monstrosity_Entity;
import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
import com.zaldator.spirit_mediumship_spell.entity.sonsofsins.SummonedBlud;
import com.zaldator.spirit_mediumship_spell.entity.summons.IPercentStrikeSummon;
import com.zaldator.spirit_mediumship_spell.entity.summons.ISummonSchoolCarrier;
import com.zaldator.spirit_mediumship_spell.entity.summons.SummonedWitherBoss;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedElderGuardian;
import com.zaldator.spirit_mediumship_spell.util.CataclysmConfigBridge;
import com.zaldator.spirit_mediumship_spell.util.LegionaryQuakeContext;
import com.zaldator.spirit_mediumship_spell.util.SummonScaling;
import com.zaldator.spirit_mediumship_spell.util.SummonTargetProtection;

import io.redspace.ironsspellbooks.damage.ISSDamageTypes;
import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.TickTask;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

import twilightforest.entity.boss.HydraPart;

/**
 * 召唤物攻击伤害管理事件处理器。
 *
 * 职责：
 *   1. 固定技能伤害召唤物：按存储的缩放倍率调整其技能伤害
 *   2. 对召唤物攻击抛出 {@link SummonAttackDamageEvent}，并改用按学派解析的 ISS 魔法伤害重新结算
 *   3. 学派 → 伤害类型映射；外部模组可通过 {@link #registerSchoolDamageType} 补充
 *   4. 同主人召唤物互殴及受保护目标：取消该伤害
 */
@Mod.EventBusSubscriber(modid = "spirit_mediumship_spell")
public class SummonDamageEventHandler {

    /**
     * Matches only the path of the entity type's key, so an entity of any namespace whose path is
     * death_laser_beam counts; a null direct entity never matches.
     */
    private static boolean isDeathLaserBeam(Entity direct) {
        if (direct == null) return false;
        var key = BuiltInRegistries.f_256780_.m_7981_(direct.m_6095_());
        return key != null && "death_laser_beam".equals(key.m_135815_());
    }

    /** 技能伤害需按召唤缩放倍率修正的召唤物（实体 id 路径）。 */
    private static final Set<String> FIXED_SKILL_DAMAGE_SUMMONS = Set.of(
            "summoned_goety_ice_golem",
            "summoned_eeeabsmobs_relic_observer",
            "summoned_eeeabsmobs_relic_annihilator",
            "summoned_cataclysm_the_prowler",
            "summoned_cataclysm_harbinger",
            "summoned_twilightforest_lich",
            "summoned_legionary_unbreakable",
            "summoned_vanilla_skeleton",
            "summoned_ankamobs_purgatorite_flower",
            "summoned_mythicalweaponry_boss_thor",
            "summoned_dog_devourer_head");

    /**
     * Flat base for the ice golem's hits: with a stored multiplier of 2.5, every non-excluded hit
     * it causes becomes 4.0 × 2.5 = 10, whatever the incoming amount was.
     */
    private static final float ICE_GOLEM_SMASH_BASE_DAMAGE = 4.0f;

    /**
     * Compared against the registry id of a newly added effect in onMobEffectAdded; the three
     * summoned_* ids below are matched by full namespace and path in the isSummoned helpers near
     * the end of the class.
     */
    private static final ResourceLocation SOUL_FRACTURE_ID = new ResourceLocation("legendary_monsters", "soul_fracture");
    private static final ResourceLocation SUMMONED_POSESSED_PALADIN_ID =
            new ResourceLocation("spirit_mediumship_spell", "summoned_legendarymonsters_posessed_paladin");
    private static final ResourceLocation SUMMONED_GOETY_BLACK_BEAST_ID =
            new ResourceLocation("spirit_mediumship_spell", "summoned_goety_black_beast");
    private static final ResourceLocation SUMMONED_CATACLYSM_HARBINGER_ID =
            new ResourceLocation("spirit_mediumship_spell", "summoned_cataclysm_harbinger");
    /**
     * Compared with the item in the interacting hand in rejectDragonHorn.
     */
    private static final ResourceLocation DRAGON_HORN_ID =
            new ResourceLocation("iceandfire", "dragon_horn");
    // 用 Item id 比对。
    private static final ResourceLocation ESOTERIC_TESSERACT_ID =
            new ResourceLocation("goety", "esoteric_tesseract");
    /**
     * Checked in its own left-click handler, separately from ESOTERIC_TESSERACT_ID, and each has
     * its own message key.
     */
    private static final ResourceLocation MYRIAD_TESSERACT_ID =
            new ResourceLocation("goeticlegacy", "myriad_tesseract");
    /**
     * Only containsKey is ever called on this map, so the Boolean values carry no meaning; a key
     * must match both namespace and path.
     */
    private static final java.util.Map<ResourceLocation, Boolean> SUMMONED_DRAGON_IDS = java.util.Map.of(
            new ResourceLocation("spirit_mediumship_spell", "summoned_iceandfire_fire_dragon"), true,
            new ResourceLocation("spirit_mediumship_spell", "summoned_iceandfire_ice_dragon"), true,
            new ResourceLocation("spirit_mediumship_spell", "summoned_iceandfire_lightning_dragon"), true,
            new ResourceLocation("spirit_mediumship_spell", "summoned_iceandfire_ce_fire_dragon"), true,
            new ResourceLocation("spirit_mediumship_spell", "summoned_iceandfire_ce_ice_dragon"), true,
            new ResourceLocation("spirit_mediumship_spell", "summoned_iceandfire_ce_lightning_dragon"), true);

    /** 学派 ID → ISS 伤害类型 ResourceKey。 */
    private static final Map<String, ResourceKey<DamageType>> SCHOOL_DAMAGE_TYPE_MAP = new HashMap<>(Map.of(
            "fire",      ISSDamageTypes.FIRE_MAGIC,
            "ice",       ISSDamageTypes.ICE_MAGIC,
            "lightning", ISSDamageTypes.LIGHTNING_MAGIC,
            "holy",      ISSDamageTypes.HOLY_MAGIC,
            "ender",     ISSDamageTypes.ENDER_MAGIC,
            "blood",     ISSDamageTypes.BLOOD_MAGIC,
            "evocation", ISSDamageTypes.EVOCATION_MAGIC,
            "eldritch",  ISSDamageTypes.ELDRITCH_MAGIC,
            "nature",    ISSDamageTypes.NATURE_MAGIC
    ));

    /**
     * 注册或覆盖某学派对应的伤害类型。
     *
     * @param school  学派字符串（与 ISummonSchoolCarrier.getSummonSchoolId() 一致）
     * @param damageType  对应的 Minecraft DamageType ResourceKey
     */
    public static void registerSchoolDamageType(String school, ResourceKey<DamageType> damageType) {
        // This put works only because the defaults are copied into a HashMap; Map.of alone is
        // immutable. Registering an existing school replaces its type. A null type is stored as
        // given, and onLivingHurt then stops before re-dealing that school's damage.
        SCHOOL_DAMAGE_TYPE_MAP.put(school, damageType);
    }

    /**
     * 按学派解析 ISS 魔法伤害类型。
     * 未注册的学派（含 null）回落到 ELDRITCH_MAGIC。
     */
    @Nullable
    private static ResourceKey<DamageType> resolveDamageType(String school) {
        // A null school reaches getOrDefault as a null key, which HashMap accepts, so it also
        // falls back to ELDRITCH_MAGIC unless a type was registered under null.
        return SCHOOL_DAMAGE_TYPE_MAP.getOrDefault(school, ISSDamageTypes.ELDRITCH_MAGIC);
    }

    /**
     * Returns the master's school only when the master carries one and it is not blank; every
     * other case yields null, which resolveDamageType turns into ELDRITCH_MAGIC.
     */
    @Nullable
    private static String schoolOf(LivingEntity master) {
        if (master instanceof ISummonSchoolCarrier carrier) {
            String schoolId = carrier.getSummonSchoolId();
            if (schoolId != null && !schoolId.isBlank()) {
                return schoolId;
            }
        }
        return null;
    }

    /**
     * 为本 mod 自带的召唤生物分配 ISS 学派，使其攻击伤害走 ISS 学派管线。
     * 未列出者视为非召唤魔法，保留原版伤害、不受 ISS 修正。
     */
    private static final Map<String, String> NEW_SUMMON_SCHOOLS = Map.ofEntries(
            // minecraft
            Map.entry("summoned_ancient_knight",         "fire"),
            Map.entry("summoned_vanilla_zombie",         "blood"),
            Map.entry("summoned_vanilla_drowned",        "ice"),
            Map.entry("summoned_vanilla_phantom",        "evocation"),
            Map.entry("summoned_dried_ghast_good_soul",  "ice"),
            Map.entry("summoned_dried_ghast_good_soul_ling", "ice"),
            Map.entry("summoned_vanilla_skeleton",       "blood"),
            Map.entry("summoned_vanilla_wither_skeleton","blood"),
            Map.entry("summoned_vanilla_spider",         "nature"),
            Map.entry("summoned_vanilla_cave_spider",    "nature"),
            Map.entry("summoned_vanilla_vindicator",     "evocation"),
            Map.entry("summoned_vanilla_pillager",       "evocation"),
            Map.entry("summoned_vanilla_iron_golem",     "evocation"),
            // goety
            Map.entry("summoned_goety_leapleaf",            "nature"),
            Map.entry("summoned_goety_squall_golem",        "evocation"),
            Map.entry("summoned_goety_wildfire",            "fire"),
            Map.entry("summoned_goety_black_beast",         "evocation"),
            Map.entry("summoned_goety_brood_mother",        "evocation"),
            Map.entry("summoned_goety_ice_golem",           "ice"),
            Map.entry("summoned_goety_grave_golem",         "evocation"),
            Map.entry("summoned_goety_haunt",               "evocation"),
            Map.entry("summoned_goety_mini_ghast",          "fire"),
            Map.entry("summoned_goety_redstone_cube",       "evocation"),
            Map.entry("summoned_goety_watchling",           "ender"),
            Map.entry("summoned_goety_blastling",           "ender"),
            Map.entry("summoned_goety_snareling",           "ender"),
            Map.entry("summoned_goety_reaper",              "blood"),
            Map.entry("summoned_goety_iceologer",           "ice"),
            Map.entry("summoned_goety_geomancer",           "nature"),
            Map.entry("summoned_goety_wind_caller",         "evocation"),
            Map.entry("summoned_goety_storm_caster",        "lightning"),
            Map.entry("summoned_goety_crusher",             "evocation"),
            Map.entry("summoned_goety_cryologer",           "ice"),
            Map.entry("summoned_goety_ripper",              "evocation"),
            Map.entry("summoned_goety_vanguard",            "blood"),
            Map.entry("summoned_goety_blackguard",          "blood"),
            Map.entry("summoned_goety_haunted_armor",       "evocation"),
            Map.entry("summoned_goety_necromancer",         "evocation"),
            Map.entry("summoned_goety_cairn_necromancer",   "ice"),
            Map.entry("summoned_goety_mossy_necromancer",   "nature"),
            Map.entry("summoned_goety_drowned_necromancer", "ice"),
            Map.entry("summoned_goety_necromancer_minion",  "evocation"),
            Map.entry("summoned_goety_piker",               "evocation"),
            Map.entry("summoned_goety_redstone_golem",      "evocation"),
            Map.entry("summoned_goety_redstone_monstrosity","evocation"),
            Map.entry("summoned_goety_blaze_servant",       "fire"),
            // other
            Map.entry("summoned_vanilla_guardian",          "ice"),
            Map.entry("summoned_vanilla_elder_guardian",    "ice"),
            Map.entry("summoned_minecraft_giant",           "blood"),
            Map.entry("summoned_meetyourfight_bellringer",  "holy"),
            Map.entry("summoned_meetyourfight_dame_fortuna","evocation"),
            Map.entry("summoned_meetyourfight_rosalyne",    "nature"),
            Map.entry("summoned_meetyourfight_rose_spirit", "nature"),
            // splendourofrus
            Map.entry("summoned_splendour_ablaze_epoch_flyarrowhead",   "nature"),
            Map.entry("summoned_splendour_ablaze_epoch_skyadministrator","nature"),
            // goetyawaken
            Map.entry("summoned_goetyawaken_pale_golem",          "evocation"),
            Map.entry("summoned_goetyawaken_angry_mooshroom",     "nature"),
            Map.entry("summoned_goetyawaken_tower_witch",         "evocation"),
            Map.entry("summoned_goetyawaken_envioker",            "evocation"),
            Map.entry("summoned_goetyawaken_preacher",            "evocation"),
            Map.entry("summoned_goetyawaken_sorcerer",            "evocation"),
            Map.entry("summoned_goetyawaken_tormentor_servant",   "holy"),
            Map.entry("summoned_goetyawaken_illusioner_servant",  "holy"),
            Map.entry("summoned_goetyawaken_arch_illusioner_servant","holy"),
            Map.entry("summoned_goetyawaken_vizier_clone",        "holy"),
            Map.entry("summoned_goetyawaken_nameless_one_servant","blood"),
            Map.entry("summoned_goetyawaken_mooshroom_monstrosity","nature"),
            Map.entry("summoned_goetyawaken_vanguard_champion",   "blood")
    );

    /**
     * Runs in three stages: it rescales damage caused by the fixed-skill summons, applies the
     * target summon's own taken-damage hook, and then, when the resolved attacker is a recognised
     * summon, replaces the hit with school magic damage. Cancelling checks fall between the
     * stages.
     */
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // Zero or negative damage skips every stage, including the checks that cancel hits on
        // masters and protected targets.
        if (event.getAmount() <= 0.0F) {
            return;
        }
        // 如果事件已被其他机制取消，则不处理
        if (event.isCanceled()) {
            return;
        }

        LivingEntity target = event.getEntity();
        DamageSource originalSource = event.getSource();

        // 1. 召唤物施法者伤害逻辑
        // 对固定技能伤害召唤物：按存储的召唤缩放倍率调整其造成的技能伤害。
        if (event.getAmount() > 0.0F) {
            // The caster comes from the source's m_7639_ entity. Membership in
            // FIXED_SKILL_DAMAGE_SUMMONS is tested by path only, so an id with a matching path
            // from another namespace is scaled too.
            Entity skillCaster = originalSource.m_7639_();
            if (skillCaster instanceof LivingEntity casterLiving) {
                var rid = BuiltInRegistries.f_256780_.m_7981_(casterLiving.m_6095_());
                if (rid != null && FIXED_SKILL_DAMAGE_SUMMONS.contains(rid.m_135815_())) {
                    double multiplier = SummonScaling.getStoredMultiplier(casterLiving);
                    // A stored multiplier of 0.01 or less leaves the amount untouched.
                    if (multiplier > 0.01) {
                        if ("summoned_goety_ice_golem".equals(rid.m_135815_())) {
                            // 荆棘反伤除外，其余伤害按固定基础值乘倍率
                            if (!originalSource.m_276093_(DamageTypes.f_268566_)) {
                                // Replaces the amount instead of scaling it, so a 3-point or a
                                // 12-point hit both end up as 4.0 × multiplier.
                                event.setAmount(ICE_GOLEM_SMASH_BASE_DAMAGE * (float) multiplier);
                            }
                        } else if ("summoned_cataclysm_the_prowler".equals(rid.m_135815_())) {
                            // 死亡激光可按配置改为固定伤害；其余非近身的间接伤害按倍率放大。
                            Entity direct = originalSource.m_7640_();
                            // The laser branch replaces the amount outright. For example, a bridge
                            // value of 10, a flat multiplier of 1.5 and a stored multiplier of 2
                            // give 10 × 1.5 × 2 = 30. When the config flag is off, a laser hit
                            // falls through to the indirect branch below.
                            if (isDeathLaserBeam(direct) && SummonConfig.PROWLER_LASER_REPLACE_HP_PERCENT.get()) {
                                float base = (float) (CataclysmConfigBridge.prowlerDeathLaserDamage()
                                        * SummonConfig.PROWLER_LASER_FLAT_MULTIPLIER.get());
                                event.setAmount(base * (float) multiplier);
                            } else if (direct != null && direct != casterLiving) {
                                // Only hits whose direct entity exists and differs from the
                                // prowler are scaled, so its own body hits keep their amount.
                                event.setAmount(event.getAmount() * (float) multiplier);
                            }
                        } else if ("summoned_legionary_unbreakable".equals(rid.m_135815_())) {
                            // 仅在撼地技能上下文中放大伤害。
                            if (LegionaryQuakeContext.isActive()) {
                                // LegionaryQuakeContext.isActive() gates scaling; Unbreakable hits
                                // outside that context pass through unchanged.
                                event.setAmount(event.getAmount() * (float) multiplier);
                            }
                        } else if ("summoned_mythicalweaponry_boss_thor".equals(rid.m_135815_())) {
                            // Every hit caused by this summon is scaled, whether it is direct or
                            // indirect.
                            event.setAmount(event.getAmount() * (float) multiplier);
                        } else if ("summoned_dog_devourer_head".equals(rid.m_135815_())) {
                            event.setAmount(event.getAmount() * (float) multiplier);
                        } else {
                            // For the remaining listed summons, only indirect hits are scaled,
                            // meaning the direct entity is some other entity such as a projectile.
                            // A hit delivered by the summon's own body keeps its amount.
                            Entity direct = originalSource.m_7640_();
                            if (direct != null && direct != casterLiving) {
                                event.setAmount(event.getAmount() * (float) multiplier);
                            }
                        }
                    }
                }
            }
        }

        // 2. 受击召唤物自身的伤害修正
        float amountBeforeTargetModifier = event.getAmount();
        // The target's modifier is applied to the live event, but the amount captured just above
        // is what a summon attacker later re-deals. Because the re-dealt hit fires LivingHurtEvent
        // again on the same target, the modifier is not applied twice.
        if (target instanceof ISummonAttackDamageHandler summonHandler) {
            event.setAmount(summonHandler.modifyDamageTaken(originalSource, event.getAmount()));
        }

        // 3. 检查攻击者是否是一个召唤物，并且攻击的目标是其主人 (防止召唤物伤害主人)
        //    若检测到是召唤物并且目标是主人，则直接取消事件，后续不再处理
        Entity directAttacker = originalSource.m_7640_();
        // Checked against the direct entity before any projectile owner is resolved, so only a
        // summon that is itself the direct source is stopped here.
        if (directAttacker instanceof IMagicSummon directSummon && directSummon.getSummoner() == target) {
            event.setCanceled(true);
            return;
        }

        // ================== 处理导致伤害的实体 ==================

        // 现在，我们从目标和伤害源中确定攻击者 (attacker)

        // 优先从伤害源中直接获取攻击者
        Entity direct = originalSource.m_7640_();
        // The attacker is resolved in this order: the owner of a direct projectile, then the owner
        // of a causing projectile, then the direct entity when no causing entity exists.
        Entity attacker = originalSource.m_7639_();

        // 统一处理投射物
        if (direct instanceof Projectile directProjectile && directProjectile.m_19749_() != null) {
            // A projectile whose m_19749_ is null keeps the original causing entity as the
            // attacker.
            attacker = directProjectile.m_19749_();
        } else if (attacker instanceof Projectile attackerProjectile && attackerProjectile.m_19749_() != null) {
            attacker = attackerProjectile.m_19749_();
        } else if (attacker == null) {
            attacker = direct; // 对于环境伤害等，直接接着源
        }

        // 如果最终找不到任何有效的攻击者，则直接返回，不处理
        if (attacker == null) {
            // With neither a causing nor a direct entity, the event keeps whatever amount the
            // earlier stages left.
            return;
        }

        // 目标保护：召唤物攻击受保护的目标时取消伤害。
        if (attacker instanceof IMagicSummon aSummon && SummonTargetProtection.protects(aSummon, target)) {
            // The protection check runs on the resolved attacker, so a summon's projectiles are
            // covered as well as its melee hits.
            event.setCanceled(true);
            return;
        }

        // Non-summon attackers are checked too, so any two living entities that
        // SummonTargetProtection places in one owner chain cannot hurt each other here.
        if (attacker instanceof LivingEntity livingAttacker && isSameOwner(livingAttacker, target)) {
            event.setCanceled(true);
            return;
        }

        // ================== 统一处理召唤物伤害 ==================

        // 用于存放最终的伤害处理逻辑所需信息
        ISummonAttackDamageHandler handler = null;
        // 统一解析完成的 ISS 学派字符串
        String school = null;
        // summonerRaw, school and handler are filled by exactly one of the branches below. If none
        // of them applies, the method returns or leaves summonerRaw null, and the re-dealing block
        // is skipped.
        Entity summonerRaw = null;

        // 攻击者若被收编为召唤物，则按其记录的主人解析学派与召唤者。
        LivingEntity convertedAttacker = SourceServantCapture.summonedMasterOf(
                attacker instanceof LivingEntity la ? la : null);
        // A recorded master counts only while it is alive by m_6084_; otherwise the attacker is
        // treated as an ordinary entity.
        boolean convertedAsMarked = convertedAttacker != null && convertedAttacker.m_6084_();

        // HydraPart is referenced only inside this check, so the Twilight Forest classes are
        // touched only when that mod is loaded.
        if (ModList.get().isLoaded("twilightforest")) {
            if (attacker instanceof HydraPart part) {
                // 为九头蛇的头部添加对父实体的判定
                Entity parent = part.getParent();
                // A hydra head whose parent is not a handler leaves handler, school and
                // summonerRaw null, so no replacement damage is dealt and the original hit stands.
                handler = (parent instanceof ISummonAttackDamageHandler) ? (ISummonAttackDamageHandler) parent : null;
            } else if (attacker instanceof ISummonAttackDamageHandler attackerHandler) {
                handler = attackerHandler;
            } else if (convertedAsMarked) {
                summonerRaw = convertedAttacker;
                school = schoolOf(convertedAttacker);
            } else {
                // 检查是否为新增的 IMagicSummon 召唤物
                if (!(attacker instanceof IMagicSummon attackerSummon)) return;
                var rl = BuiltInRegistries.f_256780_.m_7981_(attacker.m_6095_());
                // Summons missing from NEW_SUMMON_SCHOOLS return here, keeping vanilla damage with
                // no ISS conversion.
                school = NEW_SUMMON_SCHOOLS.get(rl.m_135815_());
                summonerRaw = attackerSummon.getSummoner();
                if (school == null) return;
            }
            if (attacker instanceof HydraPart hydraPartForAttacker) {
                // From here on the hydra body stands in for the head, so it becomes the direct
                // entity of the magic source and the attacker in the custom event.
                attacker = hydraPartForAttacker.getParent();
            }
        } else {
            // 非 Twilight Forest，检查常规的召唤物接口
            if (attacker instanceof ISummonAttackDamageHandler attackerHandler) {
                handler = attackerHandler;
            } else if (convertedAsMarked) {
                summonerRaw = convertedAttacker;
                school = schoolOf(convertedAttacker);
            } else {
                // 检查是否为新增的 IMagicSummon 召唤物
                if (!(attacker instanceof IMagicSummon attackerSummon)) return;
                var rl = BuiltInRegistries.f_256780_.m_7981_(attacker.m_6095_());
                school = NEW_SUMMON_SCHOOLS.get(rl.m_135815_());
                summonerRaw = attackerSummon.getSummoner();
                if (school == null) return;
            }
        }

        // 确保服务端执行伤害逻辑
        if (target.m_9236_().m_5776_()) return;

        if (handler != null) {
            // A handler's own summoner and school override anything the branches above set.
            summonerRaw = handler.getSummoner();
            school = handler.getDamageSchool();
        }

        // Nothing is re-dealt unless the summoner is a living entity and m_6084_ holds for it.
        if (summonerRaw instanceof LivingEntity summoner && summoner.m_6084_()) {
            // 被收编召唤物的主人保护该目标时取消伤害。
            if (convertedAsMarked && convertedAttacker instanceof IMagicSummon cvt
                    && com.zaldator.spirit_mediumship_spell.util
                            .SummonTargetProtection.protects(cvt, target)) {
                event.setCanceled(true);
                return;
            }
            // 伤害归属到召唤链最顶层、存活且同维度的主人
            Entity top = SummonTargetProtection.topOwner(summoner);
            // The top owner replaces the summoner only if it is alive and in the same level.
            // Otherwise credit stays with the immediate summoner, for example when the chain's
            // root is in another dimension.
            if (top instanceof LivingEntity topLiving && topLiving.m_6084_() && topLiving.m_9236_() == summoner.m_9236_()) {
                summoner = topLiving;
            }

            // 2. 获取 ISS 魔法伤害类型
            ResourceKey<DamageType> damageTypeKey = resolveDamageType(school);
            // Reached only when null was registered for this school, because unknown schools fall
            // back to ELDRITCH_MAGIC.
            if (damageTypeKey == null) {
                return;
            }

            // 3. 获取召唤物造成的原始原版伤害
            float originalAmount = amountBeforeTargetModifier;

            // 凋灵 Boss 召唤物与 Sons-of-Sins Blud 召唤物：伤害翻倍
            if (attacker instanceof SummonedWitherBoss
                    || (ModList.get().isLoaded("sons_of_sins") && attacker instanceof SummonedBlud)) {
                // A 6-point hit from either summon becomes 12 before any later factor is applied.
                // The sons_of_sins check comes before the instanceof, so SummonedBlud is touched
                // only when that mod is loaded.
                originalAmount *= 2.0F;
            }

            // LegendaryMonsters Posessed Paladin：关闭 Soul Fracture 时按配置补偿伤害。
            if (!SummonConfig.LM_POSESSED_PALADIN_SOUL_FRACTURE.get()
                    && attacker instanceof Mob mob
                    && isSummonedPossessedPaladin(mob)) {
                // With a compensation of 0.5, a 10-point paladin hit becomes 10 × 1.5 = 15.
                originalAmount *= 1.0F + SummonConfig.LM_POSESSED_PALADIN_SOUL_FRACTURE_DAMAGE_COMPENSATION.get().floatValue();
            }

            // Goety Black Beast：三个 toggle 关掉任一，就把对应效果的"等价伤害贡献"折入倍率。
            if (attacker instanceof Mob beast && isSummonedGoetyBlackBeast(beast)) {
                // The compensations add up before they are applied. For example, Doom off at 0.2
                // plus Wither off at 0.1 gives 0.3, so a 10-point hit becomes 13. When all three
                // toggles are on, the amount is unchanged.
                double compensation = 0.0;
                if (!SummonConfig.GOETY_BLACK_BEAST_DOOM_ENABLED.get()) {
                    compensation += SummonConfig.GOETY_BLACK_BEAST_DOOM_DAMAGE_COMPENSATION.get();
                }
                if (!SummonConfig.GOETY_BLACK_BEAST_WITHER_ENABLED.get()) {
                    compensation += SummonConfig.GOETY_BLACK_BEAST_WITHER_DAMAGE_COMPENSATION.get();
                }
                if (!SummonConfig.GOETY_BLACK_BEAST_CURSED_ENABLED.get()) {
                    compensation += SummonConfig.GOETY_BLACK_BEAST_CURSED_DAMAGE_COMPENSATION.get();
                }
                if (compensation > 0.0) {
                    originalAmount *= 1.0F + (float) compensation;
                }
            }

            // Cataclysm Harbinger：按配置倍率调整伤害。
            if (attacker instanceof Mob harbinger && isSummonedHarbinger(harbinger)) {
                // Applied after any compensation above, so the factors multiply together.
                originalAmount *= (float) (double) SummonConfig.HARBINGER_DAMAGE_MULTIPLIER.get();
            }

            // 百分比追击关闭时，按配置补偿伤害；开启时见下方 tryPercentStrike。
            if (attacker instanceof IPercentStrikeSummon) {
                // The config is looked up by entity id path. A summon with no config entry (null
                // cfg) gets neither compensation here nor a strike after the hit.
                var rid = BuiltInRegistries.f_256780_.m_7981_(attacker.m_6095_());
                SummonConfig.PercentStrikeCfg cfg = SummonConfig.percentStrikeCfg(rid.m_135815_());
                if (cfg != null && !cfg.enabled.get()) {
                    // With the strike disabled and a compensation of 0.25, a 20-point hit becomes
                    // 25.
                    originalAmount *= 1.0F + cfg.compensation.get().floatValue();
                }
            }

            // 4. 核心处理逻辑
            if (handler != null) {
                // 将模组内部的精确损伤计算，应用于最终的基础伤害
                originalAmount = handler.modifyDamageDealt(target, originalSource, originalAmount);
            }

            // Applied after handler.modifyDamageDealt and every compensation, so a value of 40 at
            // that point becomes 10.
            if (ModList.get().isLoaded("cataclysm") && attacker instanceof Netherite_Monstrosity_Entity) {
                originalAmount *= 0.25F; // 应用伤害衰减
            }

            // 5. 触发自定义事件，允许其他模组修改伤害或取消事件
            SummonAttackDamageEvent customEvent = new SummonAttackDamageEvent(
                    (LivingEntity) attacker,
                    target,
                    summoner,
                    originalAmount,
                    originalSource
            );
            // The event carries the attacker cast to LivingEntity. Listeners may cancel it or
            // change convertedDamage, and the latter is the amount actually re-dealt.
            MinecraftForge.EVENT_BUS.post(customEvent);

            // 6. 监听事件处理结果
            if (customEvent.isCanceled()) {
                // 如果事件被取消，则取消原版伤害
                event.setCanceled(true);
                // Zeroing the amount as well as cancelling keeps later listeners that ignore
                // cancellation from applying damage.
                event.setAmount(0.0f);
                return;
            }

            // 7. 取消原版伤害，改用学派魔法伤害重新结算
            event.setCanceled(true);
            // The original hit has just been cancelled, so this value alone decides the damage
            // unless the re-dealt hit is itself modified further.
            float convertedDamage = customEvent.convertedDamage;

            // 8. 创建一个新的 DamageSource，
            //    让目标认为伤害的归属者是召唤者。
            DamageSource magicSource = new DamageSource(
                    target.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(damageTypeKey),
                    attacker,  // 直接来源：召唤物
                    summoner   // 归属来源：召唤者，让其他模组认为召唤者是攻击者
            );

            // 9. 强制造成伤害
            //    重置无敌时间，确保伤害即时击中敌人
            target.f_19802_ = 0;
            // DamageSource takes the type holder, then the direct entity, then the causing entity,
            // so the target sees the summoner as the cause. The hit result gates every follow-up
            // below.
            boolean hit = target.m_6469_(magicSource, convertedDamage);

            // 远古守卫者命中后施加 600 tick 的挖掘疲劳。
            if (hit && attacker instanceof SummonedElderGuardian) {
                target.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 600, 2));
            }

            // 百分比追击开启时，命中后尝试追加百分比伤害。
            if (hit && attacker instanceof IPercentStrikeSummon) {
                // The strike runs only after a successful main hit and only when its config is
                // enabled. It reuses magicSource, so it keeps the same school and owner credit.
                var rid = BuiltInRegistries.f_256780_.m_7981_(attacker.m_6095_());
                SummonConfig.PercentStrikeCfg cfg = SummonConfig.percentStrikeCfg(rid.m_135815_());
                if (cfg != null && cfg.enabled.get()) {
                    tryPercentStrike((LivingEntity) attacker, target, magicSource, summoner, cfg);
                }
            }

            // 触发召唤者的附魔伤害效果
            if (hit && summoner.m_6084_() && attacker instanceof LivingEntity summonEntity) {
                // Runs only on a successful hit while the summoner is alive.
                summonEntity.m_19970_(summoner, target);
                summoner.m_21335_(target); // 记录主人最近攻击的目标
            }
        }
    }

    /**
     * 关闭 Soul Fracture 时，移除召唤的 Posessed Paladin 施加的该效果。
     */
    @SubscribeEvent
    public static void onMobEffectAdded(MobEffectEvent.Added event) {
        // When Soul Fracture is enabled in the config, this handler does nothing.
        if (SummonConfig.LM_POSESSED_PALADIN_SOUL_FRACTURE.get()) return;
        if (!SOUL_FRACTURE_ID.equals(BuiltInRegistries.f_256974_.m_7981_(event.getEffectInstance().m_19544_()))) {
            return;
        }
        LivingEntity target = event.getEntity();
        Entity source = event.getEffectSource();
        // The effect source is trusted first. Without a paladin source, the handler looks for a
        // summoned paladin within the target's box grown by 64 whose m_5448_ is this target.
        boolean paladinAppliedEffect = source instanceof Mob mob && isSummonedPossessedPaladin(mob);
        if (!paladinAppliedEffect) {
            // 来源不明时，看附近是否有以该目标为攻击对象的召唤圣骑士
            paladinAppliedEffect = !target.m_9236_().m_6443_(Mob.class,
                    target.m_20191_().m_82400_(64.0),
                    candidate -> isSummonedPossessedPaladin(candidate)
                            && candidate.m_5448_() == target).isEmpty();
        }
        if (paladinAppliedEffect) {
            // The add event fires before the effect is stored, so it is removed, by effect type,
            // once the server has finished this tick.
            MobEffect effect = event.getEffectInstance().m_19544_();
            MinecraftServer server = target.m_9236_().m_7654_();
            // The task is queued at the server's current tick value and removes every instance of
            // this effect type from the target, not only the one added here.
            server.m_6937_(new TickTask(server.m_129921_(), () -> target.m_21195_(effect)));
        }
    }

    /**
     * 阻止对本模组召唤的 IceAndFire 龙使用 Dragon Horn。
     */
    @SubscribeEvent
    public static void onSummonedDragonHornInteract(PlayerInteractEvent.EntityInteract event) {
        // Both interact events go through rejectDragonHorn, so the horn is blocked on either
        // interaction path.
        rejectDragonHorn(event, event.getTarget());
    }

    @SubscribeEvent
    public static void onSummonedDragonHornInteractSpecific(PlayerInteractEvent.EntityInteractSpecific event) {
        rejectDragonHorn(event, event.getTarget());
    }

    /**
     * Blocks only the combination of the Dragon Horn in the interacting hand and a target listed
     * in SUMMONED_DRAGON_IDS. The status message is sent on only one side of f_46443_, so it is
     * not shown twice.
     */
    private static void rejectDragonHorn(PlayerInteractEvent event, Entity target) {
        var targetId = BuiltInRegistries.f_256780_.m_7981_(target.m_6095_());
        var itemId = BuiltInRegistries.f_257033_.m_7981_(event.getEntity().m_21120_(event.getHand()).m_41720_());
        if (DRAGON_HORN_ID.equals(itemId) && SUMMONED_DRAGON_IDS.containsKey(targetId)) {
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.m_19078_(event.getEntity().m_9236_().f_46443_));
            if (!event.getEntity().m_9236_().f_46443_) {
                event.getEntity().m_5661_(Component.m_237115_(
                        "message.spirit_mediumship_spell.summoned_dragon_cannot_be_horned"), true);
            }
        }
    }

    /**
     * 阻止手持两款 tesseract 左键本模组的召唤物。
     */
    @SubscribeEvent
    public static void onSummonedTesseractLeftClick(AttackEntityEvent event) {
        // Handled on only one side of f_46443_; the other side is not cancelled here.
        if (event.getEntity().m_9236_().f_46443_) return;
        Entity target = event.getTarget();
        if (target == null) return;

        var targetId = BuiltInRegistries.f_256780_.m_7981_(target.m_6095_());
        var itemId = BuiltInRegistries.f_257033_.m_7981_(event.getEntity().m_21205_().m_41720_());

        if (!ESOTERIC_TESSERACT_ID.equals(itemId)) return;
        // Any entity in this mod's namespace is protected, not only summons, and the check looks
        // only at the item in the m_21205_ slot.
        if (targetId == null || !"spirit_mediumship_spell".equals(targetId.m_135827_())) return;

        event.setCanceled(true);
        event.getEntity().m_5661_(Component.m_237115_(
                "message.spirit_mediumship_spell.summoned_cannot_be_tesseracted"), true);
    }

    @SubscribeEvent
    public static void onSummonedMyriadTesseractLeftClick(AttackEntityEvent event) {
        // Mirrors the esoteric tesseract handler, with a different item id and message key.
        if (event.getEntity().m_9236_().f_46443_) return;
        Entity target = event.getTarget();
        if (target == null) return;

        var targetId = BuiltInRegistries.f_256780_.m_7981_(target.m_6095_());
        var itemId = BuiltInRegistries.f_257033_.m_7981_(event.getEntity().m_21205_().m_41720_());

        if (!MYRIAD_TESSERACT_ID.equals(itemId)) return;
        if (targetId == null || !"spirit_mediumship_spell".equals(targetId.m_135827_())) return;

        event.setCanceled(true);
        event.getEntity().m_5661_(Component.m_237115_(
                "message.spirit_mediumship_spell.summoned_cannot_be_myriad_tesseracted"), true);
    }

    /**
     * The isSummoned helpers compare the full namespace and path of the entity type.
     */
    private static boolean isSummonedPossessedPaladin(Mob entity) {
        return SUMMONED_POSESSED_PALADIN_ID.equals(BuiltInRegistries.f_256780_
                .m_7981_(entity.m_6095_()));
    }

    private static boolean isSummonedGoetyBlackBeast(Mob entity) {
        return SUMMONED_GOETY_BLACK_BEAST_ID.equals(BuiltInRegistries.f_256780_
                .m_7981_(entity.m_6095_()));
    }

    private static boolean isSummonedHarbinger(Mob entity) {
        return SUMMONED_CATACLYSM_HARBINGER_ID.equals(BuiltInRegistries.f_256780_
                .m_7981_(entity.m_6095_()));
    }

    /** 攻击者持久数据中记录上次百分比追击 tick 的键。 */
    private static final String PERCENT_STRIKE_KEY = "SMS_PercentStrikeLastTick";

    /**
     * 百分比追击：按目标最大生命值的百分比追加一次伤害，受攻击者侧间隔冷却限制。
     */
    private static void tryPercentStrike(LivingEntity attacker, LivingEntity target, DamageSource magicSource,
                                         LivingEntity summoner, SummonConfig.PercentStrikeCfg cfg) {
        // Stops on one side of f_46443_, when m_213877_ holds for the target, or when the
        // attacker's tick counter is negative.
        if (target.m_9236_().f_46443_ || target.m_213877_()
                || attacker.f_19797_ < 0) return;
        // 攻击者侧冷却：距上次百分比追击须至少 interval tick。
        int interval = cfg.intervalTicks.get();
        int lastTick = attacker.getPersistentData().m_128451_(PERCENT_STRIKE_KEY);
        // The cooldown counts ticks since the stored tick. With an interval of 40 and a last
        // strike at tick 100, tick 130 is blocked (30 < 40) and tick 140 strikes. If the counter
        // is below the stored tick, the cooldown is skipped.
        if (attacker.f_19797_ >= lastTick && attacker.f_19797_ - lastTick < interval) return;
        // The strike adds a percentage of target.m_21233_(). For example, 200 at 5 percent gives
        // 200 × 0.05 = 10. Zero or a negative percentage yields no strike and does not start a
        // cooldown.
        float extra = target.m_21233_() * (float) (cfg.percent.get() / 100.0);
        if (extra <= 0.0f) return;
        // The tick is recorded before the hit, so the cooldown starts even when the extra hit is
        // rejected.
        attacker.getPersistentData().m_128405_(PERCENT_STRIKE_KEY, attacker.f_19797_);
        // Reset again because the main hit just before this may have started a new invulnerability
        // window that would block the strike.
        target.f_19802_ = 0;
        boolean extraHit = target.m_6469_(magicSource, extra);
        if (extraHit) {
            // Particles are sent only when the level is a ServerLevel.
            if (target.m_9236_() instanceof net.minecraft.server.level.ServerLevel sl) {
                sl.m_8767_(net.minecraft.core.particles.ParticleTypes.f_123797_,
                        target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5, target.m_20189_(),
                        16, 0.4, 0.6, 0.4, 0.05);
                sl.m_8767_(net.minecraft.core.particles.ParticleTypes.f_235902_,
                        target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5, target.m_20189_(),
                        1, 0.0, 0.0, 0.0, 0.0);
            }
            // summoner is null-checked here even though the caller always passes the resolved
            // summoner.
            if (summoner != null && summoner.m_6084_()) {
                summoner.m_21335_(target);
            }
        }
    }
    /**
     * 判断两个不同单位是否属于同一主人链。
     */
    private static boolean isSameOwner(LivingEntity first, LivingEntity second) {
        // An entity is never treated as sharing an owner with itself, so damage an entity deals to
        // itself is not cancelled by this check.
        if (first == second) {
            return false;
        }
        return com.zaldator.spirit_mediumship_spell.util.SummonTargetProtection.sameOwnerChain(first, second);
    }
}
