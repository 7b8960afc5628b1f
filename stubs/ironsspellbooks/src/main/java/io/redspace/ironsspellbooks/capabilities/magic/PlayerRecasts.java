// Stand-in for Iron's Spells' PlayerRecasts: a player's pending recasts, timing out tick by tick.
package io.redspace.ironsspellbooks.capabilities.magic;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.server.level.ServerPlayer;

public class PlayerRecasts {
    private final Map<String, RecastInstance> recasts = new LinkedHashMap<>();
    private final ServerPlayer player;

    public PlayerRecasts(ServerPlayer player) {
        this.player = player;
    }

    /** Adds a recast; one already pending for the spell is kept. */
    public boolean addRecast(RecastInstance instance, MagicData magicData) {
        if (recasts.containsKey(instance.getSpellId())) return false;
        recasts.put(instance.getSpellId(), instance);
        if (instance.remainingRecasts <= 0) removeRecast(instance, RecastResult.USED_ALL_RECASTS);
        return true;
    }

    public boolean hasRecastForSpell(String spellId) { return recasts.containsKey(spellId); }

    public RecastInstance getRecastInstance(String spellId) { return recasts.get(spellId); }

    public List<RecastInstance> getAllRecasts() { return new ArrayList<>(recasts.values()); }

    /** One recast used: the last one ends the instance. */
    public void decrementRecastCount(String spellId) {
        RecastInstance instance = recasts.get(spellId);
        if (instance == null) return;
        if (--instance.remainingRecasts <= 0) removeRecast(instance, RecastResult.USED_ALL_RECASTS);
    }

    /** Ends a recast and tells its spell why. */
    public void removeRecast(RecastInstance instance, RecastResult result) {
        if (instance == null || recasts.remove(instance.getSpellId()) == null) return;
        AbstractSpell spell = SpellRegistry.getSpell(instance.getSpellId());
        if (spell != null && player != null) spell.onRecastFinished(player, instance, result, instance.getCastData());
    }

    /** The recasts age; those out of time end with TIMEOUT. */
    public void tick(int ticks) {
        for (RecastInstance instance : getAllRecasts()) {
            instance.remainingTicks -= ticks;
            if (instance.remainingTicks <= 0) removeRecast(instance, RecastResult.TIMEOUT);
        }
    }

    public boolean hasRecastForSpell(AbstractSpell spell) { return hasRecastForSpell(spell.getSpellId()); }

    /** Ends every pending recast for the same reason. */
    public void removeAll(RecastResult result) {
        for (RecastInstance instance : getAllRecasts()) removeRecast(instance, result);
    }
}
