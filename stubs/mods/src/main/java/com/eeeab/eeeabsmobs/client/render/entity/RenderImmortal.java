// Stand-in for EEEAB's Mobs' RenderImmortal: draws nothing.
package com.eeeab.eeeabsmobs.client.render.entity;

import com.eeeab.eeeabsmobs.sever.entity.EntityImmortal;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike this stub, the mod's own renderer draws the creature.
 */
public class RenderImmortal extends EntityRenderer<EntityImmortal> {
    public RenderImmortal(EntityRendererProvider.Context context) {
        super(context);
    }
}
