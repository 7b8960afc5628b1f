/*
 * Saves a dying IMagicSummon when its living, still-alive owner has a SpiritMediumshipTotem curio
 * equipped and at least 100 mana. The owner pays a quarter of the summon's max health in mana,
 * capped at current mana. The summon is then set to half health and the death event is cancelled.
 * A cooldown is stored on the summon as an absolute game time 1200 ticks ahead, which blocks
 * another revive until it passes.
 */
package com.zaldator.spirit_mediumship_spell.event;

import com.zaldator.spirit_mediumship_spell.item.SpiritMediumshipTotem;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;
import io.redspace.ironsspellbooks.network.SyncManaPacket;
import io.redspace.ironsspellbooks.setup.PacketDistributor;

import java.util.Optional;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;

@Mod.EventBusSubscriber(modid = "spirit_mediumship_spell")
public class SMSTotemEvent {

    /**
     * Holds the game time until which this summon can't be revived again, not a remaining count.
     */
    private static final String COOLDOWN_KEY = "sms_totem_cooldown";
    // 60 seconds cooldown in ticks (20 ticks = 1 second)
    private static final int COOLDOWN_TICKS = 20 * 60;

    // Minimum mana required to trigger
    private static final float MIN_MANA = 100.0f;

    /**
     * HIGHEST priority lets the revive cancel the death before lower-priority death listeners
     * handle it.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onLivingDeath(LivingDeathEvent event) {
        if (!(event.getEntity() instanceof IMagicSummon)) {
            return;
        }

        IMagicSummon summon = (IMagicSummon) event.getEntity();
        LivingEntity dyingEntity = event.getEntity();

        if (dyingEntity.m_9236_().f_46443_)
            return;

        // Check cooldown
        if (dyingEntity.getPersistentData().m_128454_(COOLDOWN_KEY) > dyingEntity.m_9236_().m_46467_()) {
            // Still cooling down: for a summon revived at time 5000 the stored value is 6200, so
            // deaths before 6200 go ahead normally.
            return;
        }

        // A summoner that is not a living entity, or is already dead, gets no revive.
        Entity ownerRaw = summon.getSummoner();
        if (!(ownerRaw instanceof LivingEntity)) {
            return;
        }
        LivingEntity owner = (LivingEntity) ownerRaw;

        if (!owner.m_6084_()) {
            return;
        }

        // Check if Curio is equipped — only then does the totem activate
        if (!isCurioEquipped(owner)) {
            return;
        }

        // Check Mana
        MagicData magicData = MagicData.getPlayerMagicData(owner);
        float currentMana = magicData.getMana();

        if (currentMana < MIN_MANA) {
            return;
        }

        // Mana cost = 25% of the summon's max HP
        float maxHp = dyingEntity.m_21233_();
        // For example, max HP 40 with 150 mana costs 10, leaving 140; max HP 800 with 120 mana
        // costs only 120, leaving 0.
        float manaCost = Math.min(maxHp * 0.25f, currentMana);
        float newMana = Math.max(0, currentMana - manaCost);
        magicData.setMana(newMana);

        // Sync mana to client
        if (owner instanceof ServerPlayer serverPlayer) {
            // Only player owners get the mana sync packet; other owners just have their magic data
            // changed.
            PacketDistributor.sendToPlayer(serverPlayer, new SyncManaPacket(magicData));
        }

        // Cancel death and revive with 50% HP
        dyingEntity.m_21153_(maxHp * 0.5f);
        dyingEntity.f_19802_ = 20;
        dyingEntity.f_20919_ = -2;
        // Cancelling the event is what keeps the summon alive; the health set above is half its
        // max, for example 20 of 40.
        event.setCanceled(true);

        // Cooldown
        dyingEntity.getPersistentData().m_128356_(COOLDOWN_KEY,
                dyingEntity.m_9236_().m_46467_() + COOLDOWN_TICKS);

        // Totem animation
        if (dyingEntity.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_7605_(dyingEntity, (byte) 35);
        }
    }

    /**
     * Searches the owner's curio slots for any stack whose item is a SpiritMediumshipTotem; one
     * match is enough.
     */
    private static boolean isCurioEquipped(LivingEntity entity) {
        Optional<SlotResult> slot = CuriosApi.getCuriosHelper()
                .findFirstCurio(entity, s -> s.m_41720_() instanceof SpiritMediumshipTotem);
        return slot.isPresent();
    }
}
