// Stand-in for Goety's BroodMotherRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.ally.BroodMother;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Goety's renderer draws the brood mother, but this one adds nothing to EntityRenderer.
 */
public class BroodMotherRenderer extends EntityRenderer<BroodMother> {
    public BroodMotherRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
