// Stand-in for Goety Awaken's MushroomMonstrosityRenderer: draws nothing.
package com.k1sak1.goetyawaken.client.renderer;

import com.k1sak1.goetyawaken.common.entities.ally.golem.MushroomMonstrosity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class MushroomMonstrosityRenderer extends EntityRenderer<MushroomMonstrosity> {
    public MushroomMonstrosityRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
