// Stand-in for ydtwo's TwistedWardenRenderer: draws nothing.
package com.yd2.client.renderer.entity;

import com.yd2.entity.TwistedWardenEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base EntityRenderer draws just a name tag.
 */
public class TwistedWardenRenderer extends EntityRenderer<TwistedWardenEntity> {
    public TwistedWardenRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
