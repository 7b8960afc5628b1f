// Stand-in for Cataclysm's Amethyst_Crab_Renderer: draws nothing.
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.Amethyst_Crab_Entity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * No model is drawn here, unlike the mod's renderer.
 */
public class Amethyst_Crab_Renderer extends EntityRenderer<Amethyst_Crab_Entity> {
    public Amethyst_Crab_Renderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
