// Stand-in for Mowzie's Mobs' RenderWroughtnaut: draws nothing.
package com.bobmowzie.mowziesmobs.client.render.entity;

import com.bobmowzie.mowziesmobs.server.entity.wroughtnaut.EntityWroughtnaut;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike this stub, the mod's own renderer draws the creature.
 */
public class RenderWroughtnaut extends EntityRenderer<EntityWroughtnaut> {
    public RenderWroughtnaut(EntityRendererProvider.Context context) {
        super(context);
    }
}
