// Stand-in for Mowzie's Mobs' RenderFrostmaw: draws nothing.
package com.bobmowzie.mowziesmobs.client.render.entity;

import com.bobmowzie.mowziesmobs.server.entity.frostmaw.EntityFrostmaw;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike this stub, the mod's own renderer draws the creature.
 */
public class RenderFrostmaw extends EntityRenderer<EntityFrostmaw> {
    public RenderFrostmaw(EntityRendererProvider.Context context) {
        super(context);
    }
}
