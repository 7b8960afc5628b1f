// Stand-in for Goety Awaken's TormentorServantRenderer: draws nothing.
package com.k1sak1.goetyawaken.client.renderer.illager;

import com.k1sak1.goetyawaken.common.entities.ally.illager.TormentorServant;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class TormentorServantRenderer extends EntityRenderer<TormentorServant> {
    public TormentorServantRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
