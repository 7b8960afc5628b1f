// Stand-in for Cataclysm's Ignited_Revenant_Renderer: draws nothing.
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.Ignited_Revenant_Entity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * No model is drawn here, unlike the mod's renderer.
 */
public class Ignited_Revenant_Renderer extends EntityRenderer<Ignited_Revenant_Entity> {
    public Ignited_Revenant_Renderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
