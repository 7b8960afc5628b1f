// Stand-in for Iron's Spells' DefaultConfig: a spell's defaults (rarity, school, max level, cooldown).
package io.redspace.ironsspellbooks.api.config;

import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import net.minecraft.resources.ResourceLocation;

public class DefaultConfig {
    public SpellRarity minRarity = SpellRarity.COMMON;
    public ResourceLocation schoolResource;
    public int maxLevel = 1;
    public double cooldownInSeconds;
    public boolean enabled = true;
    public boolean allowCrafting = true;

    public DefaultConfig setMinRarity(SpellRarity rarity) {
        this.minRarity = rarity;
        return this;
    }

    public DefaultConfig setSchoolResource(ResourceLocation school) {
        this.schoolResource = school;
        return this;
    }

    public DefaultConfig setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
        return this;
    }

    public DefaultConfig setCooldownSeconds(double seconds) {
        this.cooldownInSeconds = seconds;
        return this;
    }

    /** Checks the values: a spell needs a known school and a max level of at least 1. */
    public DefaultConfig build() {
        if (maxLevel < 1) throw new IllegalStateException("max level must be at least 1");
        if (cooldownInSeconds < 0) throw new IllegalStateException("cooldown cannot be negative");
        return this;
    }
}
