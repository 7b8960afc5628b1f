// Stand-in for Iron's Spells' SpellRegistry: the registry of spells that mods fill with a DeferredRegister.
package io.redspace.ironsspellbooks.api.registry;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class SpellRegistry {
    public static final ResourceKey<Registry<AbstractSpell>> SPELL_REGISTRY_KEY =
            ResourceKey.m_135788_(new ResourceLocation("irons_spellbooks", "spells"));

    private static final MappedRegistry<AbstractSpell> REGISTRY = BuiltInRegistries.create(SPELL_REGISTRY_KEY);

    /** The spell with an id, or null. */
    public static AbstractSpell getSpell(ResourceLocation id) { return REGISTRY.m_7745_(id); }

    /** The spell with an id ("ns:path"), or null. */
    public static AbstractSpell getSpell(String id) { return getSpell(new ResourceLocation(id)); }

    /** Every registered spell, in registration order. */
    public static List<AbstractSpell> getEnabledSpells() {
        List<AbstractSpell> all = new ArrayList<>();
        REGISTRY.forEach(all::add);
        return all;
    }
}
