// Stand-in for Goety's BlastlingRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.ally.Blastling;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Goety's renderer draws the blastling, but this one adds nothing to EntityRenderer.
 */
public class BlastlingRenderer extends EntityRenderer<Blastling> {
    public BlastlingRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
