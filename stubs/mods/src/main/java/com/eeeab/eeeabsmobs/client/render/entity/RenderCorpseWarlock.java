// Stand-in for EEEAB's Mobs' RenderCorpseWarlock: draws nothing.
package com.eeeab.eeeabsmobs.client.render.entity;

import com.eeeab.eeeabsmobs.sever.entity.EntityCorpseWarlock;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike this stub, the mod's own renderer draws the creature.
 */
public class RenderCorpseWarlock extends EntityRenderer<EntityCorpseWarlock> {
    public RenderCorpseWarlock(EntityRendererProvider.Context context) {
        super(context);
    }
}
