// Stand-in for Cataclysm's Ender_Guardian_Renderer: draws nothing.
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.Ender_Guardian_Entity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * No model is drawn here, unlike the mod's renderer.
 */
public class Ender_Guardian_Renderer extends EntityRenderer<Ender_Guardian_Entity> {
    public Ender_Guardian_Renderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
