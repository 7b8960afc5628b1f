// Stand-in for Goety Awaken's PaleGolemRenderer: draws nothing.
package com.k1sak1.goetyawaken.client.renderer;

import com.k1sak1.goetyawaken.common.entities.ally.PaleGolemServant;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class PaleGolemRenderer extends EntityRenderer<PaleGolemServant> {
    public PaleGolemRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
