// Stand-in for Goety's RedstoneGolemRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.ally.golem.RedstoneGolem;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base EntityRenderer only; Goety's draws the mob's model.
 */
public class RedstoneGolemRenderer extends EntityRenderer<RedstoneGolem> {
    public RedstoneGolemRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
