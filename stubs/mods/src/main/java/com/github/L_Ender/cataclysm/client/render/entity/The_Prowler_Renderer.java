// Stand-in for Cataclysm's The_Prowler_Renderer: draws nothing.
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.The_Prowler_Entity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * No model is drawn here, unlike the mod's renderer.
 */
public class The_Prowler_Renderer extends EntityRenderer<The_Prowler_Entity> {
    public The_Prowler_Renderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
