// Stand-in for Cataclysm's New_Netherite_Monstrosity_Renderer: draws nothing.
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.NewNetherite_Monstrosity.Netherite_Monstrosity_Entity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * No model is drawn here, unlike the mod's renderer.
 */
public class New_Netherite_Monstrosity_Renderer extends EntityRenderer<Netherite_Monstrosity_Entity> {
    public New_Netherite_Monstrosity_Renderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
