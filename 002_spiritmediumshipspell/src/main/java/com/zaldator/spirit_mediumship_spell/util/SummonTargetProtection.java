/*
 * Answers ownership questions about summons by walking owner links upward one step at a time, and
 * it collects descendants by searching the area downward. nextOwner defines a single step.
 * isChainMember, topOwner and resolveChainTarget each cap their walk at 32 steps, so a chain that
 * loops ends the walk instead of running forever. protects combines the
 * PROTECT_OTHER_PLAYERS_AND_SUMMONS setting with the shared-top-owner test to decide whether a
 * summon must leave a target alone.
 */
package com.zaldator.spirit_mediumship_spell.util;

import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
import com.zaldator.spirit_mediumship_spell.event.SourceServantCapture;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.player.Player;

public final class SummonTargetProtection {
    private SummonTargetProtection() {}

    @Nullable
    private static Entity nextOwner(Entity entity) {
        // The servant-master link is consulted only when m_9236_().f_46443_ is false. When
        // present, it takes precedence over summoner and ownable owner.
        if (!entity.m_9236_().f_46443_) {
            Entity markedMaster = SourceServantCapture.servantMaster(entity);
            if (markedMaster != null) {
                return markedMaster;
            }
        }
        // IMagicSummon is tested before OwnableEntity, so an entity implementing both follows
        // getSummoner.
        if (entity instanceof IMagicSummon summon) {
            return summon.getSummoner();
        }
        if (entity instanceof OwnableEntity ownable) {
            return ownable.m_269323_();
        }
        return null;
    }

    /**
     * True when target is the leaf itself or an owner reached within 32 steps. With leaf → A →
     * player, the cursor visits leaf, then A, then player, and returns true when target is player.
     */
    public static boolean isChainMember(LivingEntity leaf, @Nullable Entity target) {
        if (target == null) return false;
        Entity cursor = leaf;
        int depth = 0;
        while (cursor != null && depth++ < 32) {
            if (cursor == target) return true;
            Entity next = nextOwner(cursor);
            // next == cursor catches only a self-owner; longer loops such as A → B → A end at the
            // depth cap.
            if (next == null || next == cursor) break;
            cursor = next;
        }
        return false;
    }

    @Nullable
    public static Entity topOwner(Entity entity) {
        Entity cursor = entity;
        int depth = 0;
        // Returns the first entity with no further owner. If the 32 steps run out inside a loop,
        // it returns whichever entity the cursor reached last.
        while (depth++ < 32) {
            Entity next = nextOwner(cursor);
            if (next == null || next == cursor) return cursor;
            cursor = next;
        }
        return cursor;
    }

    public static boolean sameOwnerChain(Entity a, Entity b) {
        // The same object, including both null, gives true; exactly one null gives false.
        if (a == null || b == null || a == b) return a == b;
        return topOwner(a) == topOwner(b);
    }

    @Nullable
    public static LivingEntity resolveChainTarget(LivingEntity leaf) {
        Entity cursor = leaf;
        int depth = 0;
        // The nearest chain member with a usable target wins. When a summon has none and its
        // living owner has a recent m_21214_ entry, that entry is returned.
        while (cursor instanceof LivingEntity living && depth++ < 32) {
            LivingEntity candidate = candidateTarget(living);
            if (candidate != null) return candidate;
            Entity next = nextOwner(cursor);
            if (next == null || next == cursor) break;
            cursor = next;
        }
        return null;
    }

    @Nullable
    private static LivingEntity candidateTarget(LivingEntity living) {
        // Checked in order: a mob's m_5448_(), then m_21214_(), then m_21188_(). Each of the last
        // two counts only when the gap between f_19797_ and its timestamp is at most 200.
        if (living instanceof Mob mob) {
            LivingEntity target = mob.m_5448_();
            if (isUsableTarget(living, target)) return target;
        }

        LivingEntity lastHurt = living.m_21214_();
        if (lastHurt != null && living.f_19797_ - living.m_21215_() <= 200
                && isUsableTarget(living, lastHurt)) {
            return lastHurt;
        }

        LivingEntity lastAttacker = living.m_21188_();
        if (lastAttacker != null && living.f_19797_ - living.m_21213_() <= 200
                && isUsableTarget(living, lastAttacker)) {
            return lastAttacker;
        }

        return null;
    }

    private static boolean isUsableTarget(LivingEntity owner, @Nullable LivingEntity target) {
        // Rejects null, entities where m_6084_() is false, the owner itself, and anything for
        // which m_7307_ holds.
        return target != null && target.m_6084_() && target != owner && !owner.m_7307_(target);
    }

    /**
     * Direct sub-summon of {@code owner}: IMagicSummon#getSummoner() == owner or
     * OwnableEntity#getOwner() == owner.
     */
    public static boolean isDirectSubsummon(Entity owner, Entity e) {
        // An IMagicSummon is decided here and never falls through to the OwnableEntity test.
        if (e instanceof IMagicSummon m) return owner.equals(m.getSummoner());
        if (e instanceof OwnableEntity o) return owner.equals(o.m_269323_());
        return false;
    }

    /**
     * BFS descendant collection: fills {@code out} with {@code root}'s full recursive sub-summon
     * tree, root NOT included.
     */
    public static void collectAllSubsummons(LivingEntity root, List<Mob> out) {
        Set<Entity> visited = new HashSet<>();
        ArrayDeque<Entity> queue = new ArrayDeque<>();
        queue.add(root);
        visited.add(root);
        while (!queue.isEmpty()) {
            Entity cur = queue.poll();
            if (cur == null || cur.m_9236_() == null) continue;
            // Each step searches only Mob entities within m_82400_(256.0) of the current entity's
            // box. Descendants beyond that range of their own owner are not found. Results are
            // appended to out, which is not cleared first.
            for (Mob mob : cur.m_9236_().m_6443_(Mob.class, cur.m_20191_().m_82400_(256.0),
                    e -> e.m_6084_() && isDirectSubsummon(cur, e))) {
                if (visited.add(mob)) {
                    out.add(mob);
                    queue.add(mob);
                }
            }
        }
    }

    /**
     * Whether the summon should treat {@code target} as protected.
     *
     * <p>Rules:
     * <ul>
     *   <li>For a player's summon with PROTECT_OTHER_PLAYERS_AND_SUMMONS=true, all players and
     *       other players' summons are protected</li>
     *   <li>Members of the summon's own owner chain are always protected</li>
     * </ul>
     */
    public static boolean protects(IMagicSummon summon, Entity target) {
        Entity master = summon.getSummoner();
        // With a player master and the setting on, every player is protected, including the
        // master. Anything sharing the summon's top owner is also protected, as are summons and
        // ownables of a different player.
        if (master instanceof Player player && SummonConfig.PROTECT_OTHER_PLAYERS_AND_SUMMONS.get()) {
            if (target == player || target instanceof Player) {
                return true;
            }
            if (summon instanceof Entity summonEntity && sameOwnerChain(summonEntity, target)) {
                return true;
            }
            if (target instanceof IMagicSummon otherSummon) {
                return otherSummon.getSummoner() instanceof Player otherSummoner
                        && otherSummoner != player;
            } else if (target instanceof OwnableEntity ownable) {
                return ownable.m_269323_() instanceof Player otherPlayer
                        && otherPlayer != player;
            }
            return false;
        }
        // Otherwise only entities sharing the summon's top owner are protected.
        return summon instanceof Entity summonEntity && sameOwnerChain(summonEntity, target);
    }
}
