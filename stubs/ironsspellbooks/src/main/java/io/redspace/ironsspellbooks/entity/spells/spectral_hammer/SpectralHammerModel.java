// Stand-in for Iron's Spells' SpectralHammerModel: the hammer's model, texture and animation files.
package io.redspace.ironsspellbooks.entity.spells.spectral_hammer;

import net.minecraft.resources.ResourceLocation;

/**
 * These are public constants here; Iron's Spells hands them out through a GeckoLib model's getter
 * methods.
 */
public class SpectralHammerModel {
    public static final ResourceLocation modelResource = new ResourceLocation("irons_spellbooks", "geo/spectral_hammer.geo.json");
    public static final ResourceLocation textureResource = new ResourceLocation("irons_spellbooks", "textures/entity/spectral_hammer/spectral_hammer.png");
    public static final ResourceLocation animationResource = new ResourceLocation("irons_spellbooks", "animations/spectral_hammer_animation.json");
}
