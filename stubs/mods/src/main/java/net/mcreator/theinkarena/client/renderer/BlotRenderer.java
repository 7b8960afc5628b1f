// Stand-in for The Ink Arena's BlotRenderer: draws nothing.
package net.mcreator.theinkarena.client.renderer;

import net.mcreator.theinkarena.entity.BlotEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base render only; the mod's renderer draws the mob.
 */
public class BlotRenderer extends EntityRenderer<BlotEntity> {
    public BlotRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
