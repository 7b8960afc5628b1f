// Stand-in for EEEAB's Mobs' RenderCorpse: draws nothing.
package com.eeeab.eeeabsmobs.client.render.entity;

import com.eeeab.eeeabsmobs.sever.entity.EntityCorpse;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike this stub, the mod's own renderer draws the creature.
 */
public class RenderCorpse extends EntityRenderer<EntityCorpse> {
    public RenderCorpse(EntityRendererProvider.Context context) {
        super(context);
    }
}
