/*
 * Declares one ranged attribute in the spirit_mediumship_spell namespace through a
 * DeferredRegister, which only takes effect once it is registered on an event bus.
 */
package com.zaldator.spirit_mediumship_spell.registries;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SMSAttributes {
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(
            ForgeRegistries.ATTRIBUTES,
            "spirit_mediumship_spell"
    );

    /**
     * The default is 1.0 and values are clamped to plus or minus 1,000,000; m_22084_(true) is
     * applied to the attribute before it is returned.
     */
    public static final RegistryObject<Attribute> SpiritMediumshipSpellPower = ATTRIBUTES.register(
            "spirit_mediumship_spell_power",
            () -> new RangedAttribute(
                    "spirit_mediumship_spell.spirit_mediumship_spell_power",
                    1.0,
                    -1000000.0,
                    1000000.0
            ).m_22084_(true)
    );
}
