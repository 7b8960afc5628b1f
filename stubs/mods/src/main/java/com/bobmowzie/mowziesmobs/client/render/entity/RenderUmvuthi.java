// Stand-in for Mowzie's Mobs' RenderUmvuthi: draws nothing.
package com.bobmowzie.mowziesmobs.client.render.entity;

import com.bobmowzie.mowziesmobs.server.entity.umvuthana.EntityUmvuthi;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike this stub, the mod's own renderer draws the creature.
 */
public class RenderUmvuthi extends EntityRenderer<EntityUmvuthi> {
    public RenderUmvuthi(EntityRendererProvider.Context context) {
        super(context);
    }
}
