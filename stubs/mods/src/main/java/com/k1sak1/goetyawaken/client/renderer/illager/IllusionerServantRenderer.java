// Stand-in for Goety Awaken's IllusionerServantRenderer: draws nothing.
package com.k1sak1.goetyawaken.client.renderer.illager;

import com.k1sak1.goetyawaken.common.entities.ally.illager.IllusionerServant;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class IllusionerServantRenderer extends EntityRenderer<IllusionerServant> {
    public IllusionerServantRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
