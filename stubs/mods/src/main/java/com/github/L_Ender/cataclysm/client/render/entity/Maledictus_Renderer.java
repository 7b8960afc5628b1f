// Stand-in for Cataclysm's Maledictus_Renderer: draws nothing.
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.Maledictus.Maledictus_Entity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * No model is drawn here, unlike the mod's renderer.
 */
public class Maledictus_Renderer extends EntityRenderer<Maledictus_Entity> {
    public Maledictus_Renderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
