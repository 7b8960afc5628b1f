// Stand-in for Cataclysm's Hippocamtus_Renderer: draws nothing.
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.AcropolisMonsters.Hippocamtus_Entity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * No model is drawn here, unlike the mod's renderer.
 */
public class Hippocamtus_Renderer extends EntityRenderer<Hippocamtus_Entity> {
    public Hippocamtus_Renderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
