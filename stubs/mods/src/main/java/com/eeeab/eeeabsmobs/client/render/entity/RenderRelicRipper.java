// Stand-in for EEEAB's Mobs' RenderRelicRipper: draws nothing.
package com.eeeab.eeeabsmobs.client.render.entity;

import com.eeeab.eeeabsmobs.sever.entity.EntityRelicRipper;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike this stub, the mod's own renderer draws the creature.
 */
public class RenderRelicRipper extends EntityRenderer<EntityRelicRipper> {
    public RenderRelicRipper(EntityRendererProvider.Context context) {
        super(context);
    }
}
