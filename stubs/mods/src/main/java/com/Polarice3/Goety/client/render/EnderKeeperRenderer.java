// Stand-in for Goety's EnderKeeperRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.ally.EnderKeeper;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Goety's renderer draws the ender keeper, but this one adds nothing to EntityRenderer.
 */
public class EnderKeeperRenderer extends EntityRenderer<EnderKeeper> {
    public EnderKeeperRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
