// Stand-in for Goety Awaken's AngryMooshroomRenderer: draws nothing.
package com.k1sak1.goetyawaken.client.renderer;

import com.k1sak1.goetyawaken.common.entities.ally.AngryMooshroom;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class AngryMooshroomRenderer extends EntityRenderer<AngryMooshroom> {
    public AngryMooshroomRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
