// Stand-in for Goety Awaken's SorcererServantRenderer: draws nothing.
package com.k1sak1.goetyawaken.client.renderer.illager;

import com.k1sak1.goetyawaken.common.entities.ally.illager.SorcererServant;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class SorcererServantRenderer extends EntityRenderer<SorcererServant> {
    public SorcererServantRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
