// Stand-in for Cataclysm's Clawdian_Renderer: draws nothing.
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.AcropolisMonsters.Clawdian_Entity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * No model is drawn here, unlike the mod's renderer.
 */
public class Clawdian_Renderer extends EntityRenderer<Clawdian_Entity> {
    public Clawdian_Renderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
