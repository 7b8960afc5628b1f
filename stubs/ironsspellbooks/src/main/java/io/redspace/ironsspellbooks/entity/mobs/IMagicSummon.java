// Stand-in for Iron's Spells' IMagicSummon: a creature summoned by a spell, bound to its summoner.
package io.redspace.ironsspellbooks.entity.mobs;

import io.redspace.ironsspellbooks.capabilities.magic.SummonManager;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.OwnableEntity;

public interface IMagicSummon {
    Entity getSummoner();

    void onUnSummon();

    /** Allies: the summoner, and other summons or tamed creatures of the same summoner. */
    default boolean isAlliedHelper(Entity entity) {
        Entity owner = getSummoner();
        if (owner == null) return false;
        if (entity == owner) return true;
        if (entity instanceof IMagicSummon other) return other.getSummoner() == owner;
        if (entity instanceof OwnableEntity ownable) return ownable.m_269323_() == owner;
        return false;
    }

    /** A summon takes no damage from its summoner or from the summoner's other summons. */
    default boolean shouldIgnoreDamage(DamageSource source) {
        Entity attacker = source.m_7639_();
        if (attacker == null || getSummoner() == null) return false;
        return attacker == getSummoner() || attacker instanceof IMagicSummon other && other.getSummoner() == getSummoner();
    }

    /** On death: the summon leaves its summoner's bookkeeping. */
    default void onDeathHelper() {
        if (this instanceof Entity self) SummonManager.removeSummon(self);
    }

    /** On removal from the level: the summon leaves its summoner's bookkeeping. */
    default void onRemovedHelper(Entity entity) {
        SummonManager.removeSummon(entity);
    }
}
