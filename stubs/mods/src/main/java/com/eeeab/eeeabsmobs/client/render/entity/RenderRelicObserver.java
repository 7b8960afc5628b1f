// Stand-in for EEEAB's Mobs' RenderRelicObserver: draws nothing.
package com.eeeab.eeeabsmobs.client.render.entity;

import com.eeeab.eeeabsmobs.sever.entity.EntityRelicObserver;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike this stub, the mod's own renderer draws the creature.
 */
public class RenderRelicObserver extends EntityRenderer<EntityRelicObserver> {
    public RenderRelicObserver(EntityRendererProvider.Context context) {
        super(context);
    }
}
