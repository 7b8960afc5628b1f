// Stand-in for Goety's BlackguardRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.ally.undead.zombie.BlackguardServant;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Goety's renderer draws the blackguard, but this one adds nothing to EntityRenderer.
 */
public class BlackguardRenderer extends EntityRenderer<BlackguardServant> {
    public BlackguardRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
