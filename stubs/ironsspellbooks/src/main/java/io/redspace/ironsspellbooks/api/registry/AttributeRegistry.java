// Stand-in for Iron's Spells' AttributeRegistry: mana attributes.
package io.redspace.ironsspellbooks.api.registry;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Only the mana, spell power and summon damage attributes are registered in this stub, while
 * Iron's Spells also registers others, such as cooldown reduction, cast time reduction and spell
 * resistances.
 */
public class AttributeRegistry {
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "irons_spellbooks");

    public static final RegistryObject<Attribute> MAX_MANA = ATTRIBUTES.register("max_mana",
            () -> new RangedAttribute("attribute.irons_spellbooks.max_mana", 100.0D, 0.0D, 1000000.0D));
    public static final RegistryObject<Attribute> MANA_REGEN = ATTRIBUTES.register("mana_regen",
            () -> new RangedAttribute("attribute.irons_spellbooks.mana_regen", 1.0D, 0.0D, 100.0D));

    public static final RegistryObject<Attribute> SPELL_POWER = ATTRIBUTES.register("spell_power",
            () -> new RangedAttribute("attribute.irons_spellbooks.spell_power", 1.0D, 0.0D, 10.0D));
    public static final RegistryObject<Attribute> SUMMON_DAMAGE = ATTRIBUTES.register("summon_damage",
            () -> new RangedAttribute("attribute.irons_spellbooks.summon_damage", 1.0D, 0.0D, 100.0D));
    public static final RegistryObject<Attribute> FIRE_SPELL_POWER = schoolPower("fire");
    public static final RegistryObject<Attribute> ICE_SPELL_POWER = schoolPower("ice");
    public static final RegistryObject<Attribute> LIGHTNING_SPELL_POWER = schoolPower("lightning");
    public static final RegistryObject<Attribute> HOLY_SPELL_POWER = schoolPower("holy");
    public static final RegistryObject<Attribute> ENDER_SPELL_POWER = schoolPower("ender");
    public static final RegistryObject<Attribute> BLOOD_SPELL_POWER = schoolPower("blood");
    public static final RegistryObject<Attribute> EVOCATION_SPELL_POWER = schoolPower("evocation");
    public static final RegistryObject<Attribute> NATURE_SPELL_POWER = schoolPower("nature");
    public static final RegistryObject<Attribute> ELDRITCH_SPELL_POWER = schoolPower("eldritch");

    /** A school's spell power attribute, "<school>_spell_power". */
    private static RegistryObject<Attribute> schoolPower(String school) {
        return ATTRIBUTES.register(school + "_spell_power",
                () -> new RangedAttribute("attribute.irons_spellbooks." + school + "_spell_power", 1.0D, 0.0D, 10.0D));
    }
}
