/*
 * Points GeckoLib at the spectral hammer's model, texture and animation resources, so the
 * demolition hammer shares that geometry and animation and differs only in how
 * DemolitionHammerRenderer draws it. Every method ignores its argument, so all hammers share the
 * same resources.
 */
package com.zaldator.universal_spell.client;

import com.zaldator.universal_spell.common.entities.DemolitionHammerEntity;

import io.redspace.ironsspellbooks.entity.spells.spectral_hammer.SpectralHammerModel;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DemolitionHammerModel extends GeoModel<DemolitionHammerEntity> {

    @Override
    public ResourceLocation getModelResource(DemolitionHammerEntity animatable) {
        return SpectralHammerModel.modelResource;
    }

    @Override
    public ResourceLocation getTextureResource(DemolitionHammerEntity animatable) {
        return SpectralHammerModel.textureResource;
    }

    @Override
    public ResourceLocation getAnimationResource(DemolitionHammerEntity animatable) {
        return SpectralHammerModel.animationResource;
    }
}
