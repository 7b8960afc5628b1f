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

    /** The entity's power in this school: its "<school>_spell_power" attribute, 1 without it. */
    public float getPowerFor(net.minecraft.world.entity.LivingEntity entity) {
        net.minecraft.world.entity.ai.attributes.Attribute power = net.minecraftforge.registries.ForgeRegistries.ATTRIBUTES
                .getValue(new ResourceLocation(id.m_135827_(), id.m_135815_() + "_spell_power"));
        net.minecraft.world.entity.ai.attributes.AttributeInstance instance = power == null ? null : entity.m_21051_(power);
        return instance == null ? 1.0F : (float) instance.m_22135_();
    }
}
