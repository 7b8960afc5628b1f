// Stand-in for Cataclysm's The_Harbinger_Renderer: draws nothing.
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Harbinger_Entity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * No model is drawn here, unlike the mod's renderer.
 */
public class The_Harbinger_Renderer extends EntityRenderer<The_Harbinger_Entity> {
    public The_Harbinger_Renderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
