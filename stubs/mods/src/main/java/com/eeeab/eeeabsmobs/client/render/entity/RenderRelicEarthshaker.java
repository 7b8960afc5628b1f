// Stand-in for EEEAB's Mobs' RenderRelicEarthshaker: draws nothing.
package com.eeeab.eeeabsmobs.client.render.entity;

import com.eeeab.eeeabsmobs.sever.entity.EntityRelicEarthshaker;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike this stub, the mod's own renderer draws the creature.
 */
public class RenderRelicEarthshaker extends EntityRenderer<EntityRelicEarthshaker> {
    public RenderRelicEarthshaker(EntityRendererProvider.Context context) {
        super(context);
    }
}
