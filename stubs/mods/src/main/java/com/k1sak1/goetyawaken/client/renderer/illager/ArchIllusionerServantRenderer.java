// Stand-in for Goety Awaken's ArchIllusionerServantRenderer: draws nothing.
package com.k1sak1.goetyawaken.client.renderer.illager;

import com.k1sak1.goetyawaken.common.entities.ally.illager.ArchIllusionerServant;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class ArchIllusionerServantRenderer extends EntityRenderer<ArchIllusionerServant> {
    public ArchIllusionerServantRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
