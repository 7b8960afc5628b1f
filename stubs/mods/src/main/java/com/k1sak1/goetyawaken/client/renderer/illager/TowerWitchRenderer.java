// Stand-in for Goety Awaken's TowerWitchRenderer: draws nothing.
package com.k1sak1.goetyawaken.client.renderer.illager;

import com.k1sak1.goetyawaken.common.entities.hostile.illager.TowerWitch;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class TowerWitchRenderer extends EntityRenderer<TowerWitch> {
    public TowerWitchRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
