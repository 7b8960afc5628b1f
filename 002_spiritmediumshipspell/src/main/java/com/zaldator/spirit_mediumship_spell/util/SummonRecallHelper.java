/*
 * Despawns every minion that hangs, directly or through other minions, off one master, and hooks
 * Forge events so summons from this mod trigger that recall on death and leave no drops or
 * experience. recallMinionsOf takes one snapshot of the entity list, walks ownership breadth-first
 * using isMinionOf, and only then despawns what it found. While it runs, it marks the master in
 * two places: an NBT flag on the master and a UUID in the static RECALLING set. It clears both in
 * a finally block.
 */
package com.zaldator.spirit_mediumship_spell.util;

import com.Polarice3.Goety.api.entities.IOwned;
import com.zaldator.spirit_mediumship_spell.entity.summons.SMSChainMinion;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

/**
 * Recalls (despawns) a summon owner's minions without firing summon drops.
 * 
 * Given owner O:
 * - Scan loaded ServerLevel entities for IMagicSummon/OwnableEntity where
 * getSummoner() == O or ownableEntity.getOwner() == O or trueOwner == O
 * - Also scan SMS servant master chain: persistent
 * SMS_ServantMaster == O.getUUID()
 * - For each candidate, call IMagicSummon.onUnSummon() if available else
 * entity.discard()
 * - Prevent re-entrancy by setting SMS_RecallingMinions on the owner while
 * recalling
 */
public final class SummonRecallHelper {
    /**
     * Boolean flag kept in the master's persistent data while a recall for it is running. A nested
     * call for the same master returns at the flag check instead of scanning again.
     */
    private static final String RECALL_KEY = "SMS_RecallingMinions";

    // Per-owner re-entrancy guard keyed by UUID to avoid retaining strong refs
    private static final Set<java.util.UUID> RECALLING = new HashSet<>();

    private SummonRecallHelper() {
    }

    public static void recallMinionsOf(Entity master) {
        if (master == null || master.m_9236_() == null || master.m_9236_().f_46443_)
            return;
        if (!(master.m_9236_() instanceof ServerLevel serverLevel))
            return;

        // Fast check via NBT flag
        if (master.getPersistentData().m_128471_(RECALL_KEY))
            return;

        // Re-entrancy guard by UUID
        java.util.UUID mid = master.m_20148_();
        // add returns false when the UUID is already present, so a second recall for the same
        // master exits here. A null UUID skips the guard, and only the NBT flag protects that
        // case.
        if (mid != null && !RECALLING.add(mid))
            return;

        // Set before the try so that the finally block, which clears it, always runs after it has
        // been set.
        master.getPersistentData().m_128379_(RECALL_KEY, true);
        try {
            // Snapshot taken once; every breadth-first step below scans this same list.
            List<Entity> candidates = new ArrayList<>();
            for (Entity e : serverLevel.m_8583_()) {
                if (e != null)
                    candidates.add(e);
            }

            // BFS over ownership graph starting from master
            List<Entity> all = new ArrayList<>();
            Set<Entity> visited = new HashSet<>();
            ArrayDeque<Entity> queue = new ArrayDeque<>();
            queue.add(master);
            visited.add(master);
            // Each dequeued entity costs a full pass over the candidates. With master → A → B, the
            // first pass finds A, the pass from A finds B, and the pass from B finds nothing.
            while (!queue.isEmpty()) {
                Entity cur = queue.poll();
                if (cur == null || cur.m_9236_() == null)
                    continue;
                for (Entity e : candidates) {
                    // Skipping the master keeps it out of the despawn list even when some chain
                    // points back to it.
                    if (e == null || e == master || e == cur)
                        continue;
                    if (e.m_213877_())
                        continue;
                    if (!isMinionOf(cur, e))
                        continue;
                    // The visited set stops cycles and makes an entity matched through two owners
                    // appear only once.
                    if (!visited.add(e))
                        continue;
                    all.add(e);
                    queue.add(e);
                }
            }

            // Despawn every collected minion
            for (Entity e : all) {
                // m_213877_ is checked again here; entries for which it now holds are skipped.
                if (e == null || e.m_213877_())
                    continue;
                if (e instanceof IMagicSummon summon) {
                    summon.onUnSummon();
                } else {
                    e.m_146870_();
                }
            }
        } finally {
            // Runs even when a despawn call throws, so a failure cannot leave this master
            // permanently blocked from later recalls.
            master.getPersistentData().m_128473_(RECALL_KEY);
            if (mid != null)
                RECALLING.remove(mid);
        }
    }

    // Determine ownership using multiple mechanisms
    private static boolean isMinionOf(Entity master, Entity entity) {
        // Any one of five tests is enough. The first four compare by reference; only the
        // servant-master test compares UUIDs.
        if (entity instanceof IMagicSummon m && m.getSummoner() == master)
            return true;
        if (entity instanceof OwnableEntity o && o.m_269323_() == master)
            return true;
        // The mod-loaded check comes first, and short-circuit evaluation means IOwned is
        // referenced only when goety is loaded.
        if (ModList.get().isLoaded("goety") && entity instanceof IOwned own
                && own.getTrueOwner() == master)
            return true;
        if (entity instanceof SMSChainMinion sms && sms.isSMSMinionOf(master))
            return true;

        // SMS servant master-chain: persistent key references master UUID
        if (entity.getPersistentData().m_128403_("SMS_ServantMaster")) {
            // A stored value that does not match gives false, because equals is called on the
            // master's UUID.
            UUID owner = entity.getPersistentData().m_128342_("SMS_ServantMaster");
            if (master.m_20148_().equals(owner))
                return true;
        }
        return false;
    }

    @Mod.EventBusSubscriber(modid = "spirit_mediumship_spell")
    public static final class DeathHandler {
        private DeathHandler() {
        }

        @SubscribeEvent
        public static void onLivingDeath(LivingDeathEvent event) {
            Entity e = event.getEntity();
            if (e == null || e.m_9236_().f_46443_)
                return;

            // Recall fires only for entities whose registry key namespace is
            // spirit_mediumship_spell and that also implement IMagicSummon.
            ResourceLocation rl = BuiltInRegistries.f_256780_.m_7981_(e.m_6095_());
            if (rl == null || !"spirit_mediumship_spell".equals(rl.m_135827_()))
                return;
            if (!(e instanceof IMagicSummon))
                return; // SMS top summon only

            SummonRecallHelper.recallMinionsOf(e);
        }

        @SubscribeEvent
        public static void onLivingDrops(LivingDropsEvent event) {
            if (event.getEntity() == null || event.getEntity().m_9236_().f_46443_)
                return;
            if (!isSmsSummon(event.getEntity()))
                return;
            // Applies to every entity in this mod's namespace, not only IMagicSummon ones. Both
            // canceling the event and clearing the list are done.
            event.setCanceled(true);
            event.getDrops().clear();
        }

        @SubscribeEvent
        public static void onLivingExperienceDrop(LivingExperienceDropEvent event) {
            if (event.getEntity() == null || event.getEntity().m_9236_().f_46443_)
                return;
            if (!isSmsSummon(event.getEntity()))
                return;
            event.setCanceled(true);
        }

        /**
         * Same namespace test as onLivingDeath, but without the IMagicSummon requirement.
         */
        private static boolean isSmsSummon(Entity entity) {
            if (entity == null)
                return false;
            ResourceLocation rl = BuiltInRegistries.f_256780_.m_7981_(entity.m_6095_());
            return rl != null && "spirit_mediumship_spell".equals(rl.m_135827_());
        }

        @SubscribeEvent
        public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
            if (event.getLevel().m_5776_())
                return;
            // The delegate is only reached when goetyawaken is loaded and m_5776_() is false.
            if (!ModList.get().isLoaded("goetyawaken"))
                return;
            GoetyAwakenDeathFireGuard.cancelForSummoned(event);
        }
    }
}
