// Stand-in for Cataclysm's Wadjet_Renderer: draws nothing.
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.Wadjet_Entity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * No model is drawn here, unlike the mod's renderer.
 */
public class Wadjet_Renderer extends EntityRenderer<Wadjet_Entity> {
    public Wadjet_Renderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
