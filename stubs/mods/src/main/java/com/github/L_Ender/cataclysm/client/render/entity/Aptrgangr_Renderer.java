// Stand-in for Cataclysm's Aptrgangr_Renderer: draws nothing.
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.Draugar.Aptrgangr_Entity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * No model is drawn here, unlike the mod's renderer.
 */
public class Aptrgangr_Renderer extends EntityRenderer<Aptrgangr_Entity> {
    public Aptrgangr_Renderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
