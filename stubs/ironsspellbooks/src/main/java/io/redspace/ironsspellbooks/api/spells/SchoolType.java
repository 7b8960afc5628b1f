// Stand-in for Iron's Spells' SchoolType: a school of magic.
package io.redspace.ironsspellbooks.api.spells;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class SchoolType {
    private final ResourceLocation id;
    private final Component displayName;

    public SchoolType(ResourceLocation id, Component displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    public ResourceLocation getId() { return id; }

    public Component getDisplayName() { return displayName; }

    @Override
    public String toString() { return id.toString(); }
}
