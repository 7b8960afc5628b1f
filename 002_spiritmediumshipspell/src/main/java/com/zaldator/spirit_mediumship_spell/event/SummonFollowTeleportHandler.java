package com.zaldator.spirit_mediumship_spell.event;

import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipFocusFireSpell;
import com.zaldator.spirit_mediumship_spell.util.MaidCompat;
import com.zaldator.spirit_mediumship_spell.util.SummonTargetProtection;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Follower tether and owner-driven targeting for summons.
 *
 * <ul>
 *   <li>{@link #onLivingTick} keeps magic summons (and whitelisted non-magic followers) near their
 *       owner, as the followerTether config section describes.</li>
 *   <li>{@link #forceOwnerTarget}, {@link #acquireNearbyHostileTarget} and
 *       {@link #isProtectedSummonerOwner} are called by summons that pick their own targets.</li>
 *   <li>{@link #activateFocus} records a focus fire on the caster, which the two helpers above and
 *       the tether honour until it runs out.</li>
 * </ul>
 */
@Mod.EventBusSubscriber(modid = "spirit_mediumship_spell")
public class SummonFollowTeleportHandler {
    /** Caster-side focus state, in the caster's persistent NBT. */
    private static final String FOCUS_OWNER_TARGET_KEY = "spirit_mediumship_focus_owner_target_id";
    private static final String FOCUS_OWNER_UNTIL_KEY = "spirit_mediumship_focus_owner_until";
    private static final String FOCUS_OWNER_RADIUS_KEY = "spirit_mediumship_focus_owner_radius";

    /** Entities no larger than a player (1.8 blocks) get no size bonus on the follow radius. */
    private static final double PLAYER_SIZE = 1.8;

    /**
     * Records a focus fire of {@code caster} on {@code target} for {@code durationTicks}. Summons
     * within {@code radius} of the caster that take their target from it switch to this target,
     * and the combat leash does not pull them off it while the focus lasts.
     */
    public static void activateFocus(LivingEntity caster, LivingEntity target, int durationTicks, int radius) {
        CompoundTag data = caster.getPersistentData();
        data.m_128405_(FOCUS_OWNER_TARGET_KEY, target.m_19879_());
        data.m_128356_(FOCUS_OWNER_UNTIL_KEY, caster.m_9236_().m_46467_() + durationTicks);
        data.m_128405_(FOCUS_OWNER_RADIUS_KEY, radius);
    }

    /**
     * Sets the owner's current target (its focus target first, then its own or its chain's target)
     * on {@code mob}. Nothing changes when the owner has no usable target, so the mob keeps what it
     * has; a protected target is never set.
     */
    public static void forceOwnerTarget(Mob mob, LivingEntity owner) {
        LivingEntity target = focusTarget(owner);
        if (target != null && mob.m_20280_(owner) > square(owner.getPersistentData().m_128451_(FOCUS_OWNER_RADIUS_KEY))) {
            target = null;
        }
        if (target == null) {
            // A running focus on the mob itself keeps its current target.
            LivingEntity current = mob.m_5448_();
            if (isFocused(mob) && current != null && current.m_6084_()) {
                return;
            }
            target = SummonTargetProtection.resolveChainTarget(owner);
        }
        if (target != null && target != mob.m_5448_() && canTarget(mob, target)) {
            mob.m_6710_(target);
        }
    }

    /**
     * Targets the hostile closest to {@code mob}: an {@link Enemy} or any mob that is targeting the
     * owner. Only entities within the mob's follow range and within the combat leash of the owner
     * are considered, so the tether does not pull the mob straight back.
     */
    public static void acquireNearbyHostileTarget(Mob mob, LivingEntity owner) {
        double range = mob.m_21204_().m_22171_(Attributes.f_22277_) ? mob.m_21133_(Attributes.f_22277_) : 16.0;
        double leash = SummonConfig.FOLLOW_COMBAT_DISTANCE.get();
        LivingEntity best = null;
        double bestDist = Double.MAX_VALUE;
        for (Mob candidate : mob.m_9236_().m_6443_(Mob.class, mob.m_20191_().m_82400_(range),
                e -> e.m_6084_() && (e instanceof Enemy || e.m_5448_() == owner))) {
            if (candidate.m_20280_(owner) > leash * leash || !canTarget(mob, candidate)) continue;
            double dist = candidate.m_20280_(mob);
            if (dist < bestDist) {
                bestDist = dist;
                best = candidate;
            }
        }
        if (best != null) {
            mob.m_6710_(best);
        }
    }

    /**
     * With preventTargetingSummonerOwner on, a summon may not target anyone in its own owner
     * chain: its summoner, the summoner's owner, and so on up to the top owner.
     */
    public static boolean isProtectedSummonerOwner(Mob summon, @Nullable LivingEntity target) {
        return target != null && target != summon
                && SummonConfig.PREVENT_TARGETING_SUMMONER_OWNER.get()
                && SummonTargetProtection.isChainMember(summon, target);
    }

    // -----------------------------------------------------------------------------------------
    // Follower tether.
    // -----------------------------------------------------------------------------------------

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        if (!(event.getEntity() instanceof Mob mob) || mob.m_9236_().f_46443_) return;

        Entity ownerEntity;
        boolean magic;
        if (mob instanceof IMagicSummon summon) {
            if (!SummonConfig.FOLLOW_MAGIC_SUMMONS.get()) return;
            ownerEntity = summon.getSummoner();
            magic = true;
        } else if (mob instanceof OwnableEntity ownable) {
            if (!SummonConfig.FOLLOW_VANILLA_PETS.get() || !isWhitelisted(typeId(mob))) return;
            ownerEntity = ownable.m_269323_();
            magic = false;
        } else {
            return;
        }
        // Owners in another level are left alone; the assemble spell brings those back.
        if (!(ownerEntity instanceof LivingEntity owner) || !owner.m_6084_()
                || owner.m_9236_() != mob.m_9236_() || mob.m_20202_() != null) return;
        if (SummonConfig.RESPECT_MAID_HOME_MODE.get() && MaidCompat.isHomeMode(mob)) return;

        double follow;
        double combat;
        double teleport;
        if (mob instanceof Phantom) {
            follow = SummonConfig.PHANTOM_FOLLOW_RADIUS.get();
            combat = SummonConfig.PHANTOM_COMBAT_FOLLOW_RADIUS.get();
            teleport = SummonConfig.PHANTOM_TELEPORT_RADIUS.get();
        } else {
            double size = Math.max(mob.m_20205_(), mob.m_20206_());
            follow = SummonConfig.FOLLOW_BASE_DISTANCE.get()
                    + Math.max(0.0, size - PLAYER_SIZE) * SummonConfig.FOLLOW_SIZE_DISTANCE_MULTIPLIER.get();
            combat = SummonConfig.FOLLOW_COMBAT_DISTANCE.get();
            teleport = SummonConfig.FOLLOW_TELEPORT_DISTANCE.get();
        }
        // A follower inside its own follow radius never teleports.
        combat = Math.max(combat, follow);
        teleport = Math.max(teleport, follow);

        double distSq = mob.m_20280_(owner);
        LivingEntity target = mob.m_5448_();
        if (target != null && target.m_6084_()) {
            // The focused target is chased until the focus ends, however far it leads.
            if (distSq > combat * combat && target != focusTarget(owner) && !isFocused(mob)) {
                mob.m_6710_(null);
                if (mayTeleport(mob)) teleportNearOwner(mob, owner);
            }
            return;
        }

        if (distSq > teleport * teleport) {
            if (mayTeleport(mob)) teleportNearOwner(mob, owner);
        } else if (magic && distSq > follow * follow && mob.f_19797_ % 20 == 0 && !isSitting(mob)) {
            // Non-magic followers keep their own AI and are only teleported.
            mob.m_21573_().m_5624_(owner, 1.0);
        }
    }

    private static boolean mayTeleport(Mob mob) {
        if (SummonConfig.SITTING_FOLLOWERS_NO_TELEPORT.get() && isSitting(mob)) return false;
        return !SummonConfig.FOLLOWERS_ALWAYS_NO_TELEPORT.get().contains(typeId(mob).toString());
    }

    private static boolean isSitting(Mob mob) {
        // Wolves and cats sit without changing their pose, so the tamable flags are checked first.
        if (mob instanceof TamableAnimal tamable && (tamable.m_21825_() || tamable.m_21827_())) return true;
        return mob.m_20089_() == Pose.SITTING;
    }

    /** "*" allows every follower, "namespace:*" every entity of that namespace. */
    private static boolean isWhitelisted(ResourceLocation id) {
        for (String entry : SummonConfig.VANILLA_FOLLOWER_WHITELIST.get()) {
            if ("*".equals(entry) || entry.equals(id.toString())) return true;
            if (entry.endsWith(":*") && entry.substring(0, entry.length() - 2).equals(id.m_135827_())) return true;
        }
        return false;
    }

    private static void teleportNearOwner(Mob mob, LivingEntity owner) {
        Vec3 offset = new Vec3(mob.m_9236_().f_46441_.m_188500_() - 0.5D, 0.0D, mob.m_9236_().f_46441_.m_188500_() - 0.5D);
        // A near-zero random offset has no direction, so the spot behind the owner is used.
        if (offset.m_82556_() < 1.0E-3D) {
            offset = owner.m_20154_().m_82542_(-2.0D, 0.0D, -2.0D);
        } else {
            offset = offset.m_82541_().m_82490_(2.0D);
        }
        mob.m_7678_(owner.m_20185_() + offset.f_82479_, owner.m_20186_(), owner.m_20189_() + offset.f_82481_, mob.m_146908_(), mob.m_146909_());
        mob.m_21573_().m_26573_();
    }

    // -----------------------------------------------------------------------------------------
    // Shared checks.
    // -----------------------------------------------------------------------------------------

    private static boolean canTarget(Mob mob, LivingEntity target) {
        if (target == mob || !target.m_6084_() || isProtectedSummonerOwner(mob, target)) return false;
        if (mob instanceof IMagicSummon summon && SummonTargetProtection.protects(summon, target)) return false;
        return !SummonTargetProtection.sameOwnerChain(mob, target) && !mob.m_7307_(target) && mob.m_6779_(target);
    }

    /** The owner's focus target while the focus runs; expired focus data is removed. */
    @Nullable
    private static LivingEntity focusTarget(LivingEntity owner) {
        CompoundTag data = owner.getPersistentData();
        // A missing key reads as 0, which is always in the past.
        long until = data.m_128454_(FOCUS_OWNER_UNTIL_KEY);
        if (until <= owner.m_9236_().m_46467_()) {
            if (until != 0L) {
                data.m_128473_(FOCUS_OWNER_TARGET_KEY);
                data.m_128473_(FOCUS_OWNER_UNTIL_KEY);
                data.m_128473_(FOCUS_OWNER_RADIUS_KEY);
            }
            return null;
        }
        Entity e = owner.m_9236_().m_6815_(data.m_128451_(FOCUS_OWNER_TARGET_KEY));
        return e instanceof LivingEntity living && living.m_6084_() ? living : null;
    }

    private static boolean isFocused(Mob mob) {
        return mob.getPersistentData().m_128451_(MediumshipFocusFireSpell.getFocusTimerKey()) > 0;
    }

    private static ResourceLocation typeId(Entity entity) {
        return BuiltInRegistries.f_256780_.m_7981_(entity.m_6095_());
    }

    private static double square(double value) {
        return value * value;
    }
}
