// Stand-in for Iron's Spells' CastSource: where a cast comes from, which decides whether it costs mana and starts a cooldown.
package io.redspace.ironsspellbooks.api.spells;

public enum CastSource {
    SPELLBOOK(true, true), SCROLL(false, true), SWORD(true, true), MOB(false, false), COMMAND(false, false), NONE(false, false);

    private final boolean consumesMana;
    private final boolean appliesCooldown;

    CastSource(boolean consumesMana, boolean appliesCooldown) {
        this.consumesMana = consumesMana;
        this.appliesCooldown = appliesCooldown;
    }

    public boolean consumesMana() { return consumesMana; }

    public boolean appliesCooldown() { return appliesCooldown; }
}
