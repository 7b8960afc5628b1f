/*
 * Renders the summoned good soul with the vanilla GhastModel baked from ModelLayers.f_171150_, a
 * fixed texture, a shadow radius of 0.9 and a uniform 4.5 scale applied in m_7546_.
 */
package com.zaldator.spirit_mediumship_spell.client;

import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedGoodSoul;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.GhastModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SummonedGoodSoulRenderer extends MobRenderer<SummonedGoodSoul, GhastModel<SummonedGoodSoul>> {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "textures/entity/good_soul.png");

	public SummonedGoodSoulRenderer(EntityRendererProvider.Context context) {
		super(context, new GhastModel<>(context.m_174023_(ModelLayers.f_171150_)), 0.9F);
	}

	@Override
	protected void m_7546_(SummonedGoodSoul entity, PoseStack matrix, float cycles) {
		// The same factor on every axis keeps the ghast proportions; the soulling renderer uses
		// 1.6875 instead.
		matrix.m_85841_(4.5F, 4.5F, 4.5F);
	}

	@Override
	public ResourceLocation m_5478_(SummonedGoodSoul entity) {
		return TEXTURE;
	}
}
