package com.zaldator.spirit_mediumship_spell.event;

import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
import com.zaldator.spirit_mediumship_spell.entity.summons.IMonolithAura;
import com.zaldator.spirit_mediumship_spell.util.SummonTargetProtection;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Applies damage reduction from nearby monoliths to damage dealt to entities
 * protected by that monolith.
 */
@Mod.EventBusSubscriber(modid = "spirit_mediumship_spell")
public final class MonolithReductionHandler {
    private MonolithReductionHandler() {
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (event.getEntity().m_9236_().f_46443_)
            return;
        if (!SummonConfig.MONOLITH_ENABLED.get())
            return;

        LivingEntity hurt = event.getEntity();

        // Monoliths themselves never get monolith reduction
        if (hurt instanceof IMonolithAura)
            return;

        float amount = event.getAmount();
        // Zero or negative damage is left alone; there is nothing to reduce.
        if (amount <= 0)
            return;

        // Find any nearby monolith whose aura covers this entity
        AABB area = hurt.m_20191_().m_82400_(SummonConfig.MONOLITH_RADIUS_CAP.get());
        List<Entity> monoliths = hurt.m_9236_().m_6249_(hurt, area,
                e -> e instanceof IMonolithAura && e.m_6084_());

        for (Entity e : monoliths) {
            IMonolithAura m = (IMonolithAura) e;

            // Only apply if this entity is protected by this monolith
            if (!isProtected(m, hurt))
                continue;

            // Squared distance is compared with the squared radius: radius 5 allows distSq up to
            // 25.
            double distSq = hurt.m_20280_(e);
            if (distSq > (double) (m.auraRadius() * m.auraRadius()))
                continue;

            float reduction = m.reduction();
            // This scales the event's amount: reduction 0.3 turns 10 damage into 7. Only the first
            // qualifying monolith in query order counts, so auras never stack.
            event.setAmount(amount * (1f - reduction));
            return; // Only one monolith applies at a time
        }
    }

    /**
     * A monolith with no summoner protects nobody.
     */
    private static boolean isProtected(IMonolithAura m, LivingEntity hurt) {
        Entity owner = m.getSummoner();
        if (owner == null)
            return false;

        // Apostle servants do NOT benefit from monolith aura unless the
        // config allows it.
        if (!SummonConfig.APOSTLE_NEAR_MONOLITH_PROTECTED.get()) {
            // The apostle exclusion runs before the owner checks, so these two types are refused
            // even when their owner chain would match.
            ResourceLocation rid = BuiltInRegistries.f_256780_.m_7981_(hurt.m_6095_());
            if (rid != null) {
                String path = rid.m_135815_();
                if ("summoned_goety_apostle".equals(path) || "summoned_goety_nether_apostle".equals(path)) {
                    return false;
                }
            }
        }

        if (owner == hurt)
            return true; // Owner is always protected

        // Check IMagicSummon summoner
        if (hurt instanceof IMagicSummon) {
            IMagicSummon summon = (IMagicSummon) hurt;
            return summon.getSummoner() == owner ||
                    SummonTargetProtection.sameOwnerChain(hurt, owner);
        }

        if (hurt instanceof OwnableEntity) {
            OwnableEntity ownable = (OwnableEntity) hurt;
            return ownable.m_269323_() == owner
                    || SummonTargetProtection.sameOwnerChain(hurt, owner);
        }

        // Players
        if (hurt instanceof Player) {
            return hurt.m_7307_(owner);
        }

        // Generic allied
        return hurt.m_7307_(owner);
    }
}
