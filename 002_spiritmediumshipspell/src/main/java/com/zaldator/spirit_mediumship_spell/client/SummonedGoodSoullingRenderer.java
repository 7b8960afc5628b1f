/*
 * Renders the summoned good soulling with the same ghast model layer and 0.9 shadow radius as the
 * good soul renderer, but with its own texture and a smaller uniform scale.
 */
package com.zaldator.spirit_mediumship_spell.client;

import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedGoodSoulling;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.GhastModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Suppresses null-analysis warnings raised on the library calls in this class.
 */
@SuppressWarnings("null")
public class SummonedGoodSoullingRenderer extends MobRenderer<SummonedGoodSoulling, GhastModel<SummonedGoodSoulling>> {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "textures/entity/good_soul_ling.png");

	public SummonedGoodSoullingRenderer(EntityRendererProvider.Context context) {
		super(context, new GhastModel<>(context.m_174023_(ModelLayers.f_171150_)), 0.9F);
	}

	@Override
	protected void m_7546_(SummonedGoodSoulling entity, PoseStack matrix, float cycles) {
		// 1.6875 is 4.5 × 0.375, so the soulling draws at three eighths of the good soul's size.
		matrix.m_85841_(1.6875F, 1.6875F, 1.6875F);
	}

	@Override
	public ResourceLocation m_5478_(SummonedGoodSoulling entity) {
		return TEXTURE;
	}
}
