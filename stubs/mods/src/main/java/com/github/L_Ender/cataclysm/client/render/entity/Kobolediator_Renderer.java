// Stand-in for Cataclysm's Kobolediator_Renderer: draws nothing.
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.Kobolediator_Entity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * No model is drawn here, unlike the mod's renderer.
 */
public class Kobolediator_Renderer extends EntityRenderer<Kobolediator_Entity> {
    public Kobolediator_Renderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
