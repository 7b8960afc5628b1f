// Stand-in for Iron's Spells' RecastInstance: a spell that may be cast again for a while, with its data.
package io.redspace.ironsspellbooks.capabilities.magic;

import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.ICastDataSerializable;

public class RecastInstance {
    protected final String spellId;
    protected final int spellLevel;
    protected final int totalRecasts;
    protected int remainingRecasts;
    protected final int ticksToLive;
    protected int remainingTicks;
    protected final CastSource castSource;
    protected final ICastDataSerializable castData;

    /** The cast that makes the instance counts as the first of totalRecasts. */
    public RecastInstance(String spellId, int spellLevel, int totalRecasts, int ticksToLive, CastSource castSource, ICastDataSerializable castData) {
        this.spellId = spellId;
        this.spellLevel = spellLevel;
        this.totalRecasts = totalRecasts;
        this.remainingRecasts = totalRecasts - 1;
        this.ticksToLive = ticksToLive;
        this.remainingTicks = ticksToLive;
        this.castSource = castSource;
        this.castData = castData;
    }

    public String getSpellId() { return spellId; }

    public int getSpellLevel() { return spellLevel; }

    public int getTicksRemaining() { return remainingTicks; }

    public CastSource getCastSource() { return castSource; }

    public ICastDataSerializable getCastData() { return castData; }

    @Override
    public String toString() {
        return spellId + " (" + remainingRecasts + " of " + totalRecasts + " left, " + remainingTicks + " ticks)";
    }
}
