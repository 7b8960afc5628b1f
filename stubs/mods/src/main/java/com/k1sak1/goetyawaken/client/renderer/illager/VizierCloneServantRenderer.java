// Stand-in for Goety Awaken's VizierCloneServantRenderer: draws nothing.
package com.k1sak1.goetyawaken.client.renderer.illager;

import com.k1sak1.goetyawaken.common.entities.ally.illager.VizierCloneServant;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class VizierCloneServantRenderer extends EntityRenderer<VizierCloneServant> {
    public VizierCloneServantRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
