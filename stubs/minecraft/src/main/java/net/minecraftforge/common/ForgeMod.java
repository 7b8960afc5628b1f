// Stand-in for Forge's ForgeMod: the attributes Forge adds.
package net.minecraftforge.common;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    public static final RegistryObject<Attribute> BLOCK_REACH =
            RegistryObject.create(new ResourceLocation("forge", "block_reach"), ForgeRegistries.ATTRIBUTES);

    static {
        // Registered when this class loads, unlike Forge, which registers it during mod loading.
        Registry.m_122965_(BuiltInRegistries.f_256951_, BLOCK_REACH.getId(),
                new RangedAttribute("forge.block_reach", 4.5D, 0.0D, 1024.0D));
    }
}
