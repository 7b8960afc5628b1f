// Stand-in for Goety Awaken's EnviokerServantRenderer: draws nothing.
package com.k1sak1.goetyawaken.client.renderer.illager;

import com.k1sak1.goetyawaken.common.entities.ally.illager.EnviokerServant;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class EnviokerServantRenderer extends EntityRenderer<EnviokerServant> {
    public EnviokerServantRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
