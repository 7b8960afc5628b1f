// Stand-in for Cataclysm's Ignis_Renderer: draws nothing.
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.Ignis_Entity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * No model is drawn here, unlike the mod's renderer.
 */
public class Ignis_Renderer extends EntityRenderer<Ignis_Entity> {
    public Ignis_Renderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
