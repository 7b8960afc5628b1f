// Stand-in for Cataclysm's Ancient_Remnant_Renderer: draws nothing.
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.Ancient_Remnant.Ancient_Remnant_Entity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * No model is drawn here, unlike the mod's renderer.
 */
public class Ancient_Remnant_Renderer extends EntityRenderer<Ancient_Remnant_Entity> {
    public Ancient_Remnant_Renderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
