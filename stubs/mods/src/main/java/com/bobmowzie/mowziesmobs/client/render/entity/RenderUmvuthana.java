// Stand-in for Mowzie's Mobs' RenderUmvuthana: draws nothing.
package com.bobmowzie.mowziesmobs.client.render.entity;

import com.bobmowzie.mowziesmobs.server.entity.umvuthana.EntityUmvuthana;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike this stub, the mod's own renderer draws the creature.
 */
public class RenderUmvuthana extends EntityRenderer<EntityUmvuthana> {
    public RenderUmvuthana(EntityRendererProvider.Context context) {
        super(context);
    }
}
