// Stand-in for Iron's Spells' PlayerCooldowns: the ticks left before each spell may be cast again.
package io.redspace.ironsspellbooks.capabilities.magic;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import java.util.LinkedHashMap;
import java.util.Map;

public class PlayerCooldowns {
    private final Map<String, Integer> cooldowns = new LinkedHashMap<>();

    public void addCooldown(AbstractSpell spell, int ticks) {
        if (ticks > 0) cooldowns.put(spell.getSpellId(), ticks);
    }

    public boolean isOnCooldown(AbstractSpell spell) { return cooldowns.containsKey(spell.getSpellId()); }

    public int getCooldownRemaining(AbstractSpell spell) { return cooldowns.getOrDefault(spell.getSpellId(), 0); }

    public void clearCooldowns() { cooldowns.clear(); }

    public void tick(int ticks) {
        cooldowns.replaceAll((k, v) -> v - ticks);
        cooldowns.values().removeIf(v -> v <= 0);
    }
}
