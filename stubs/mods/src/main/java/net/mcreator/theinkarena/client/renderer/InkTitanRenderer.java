// Stand-in for The Ink Arena's InkTitanRenderer: draws nothing.
package net.mcreator.theinkarena.client.renderer;

import net.mcreator.theinkarena.entity.InkTitanEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base render only; the mod's renderer draws the mob.
 */
public class InkTitanRenderer extends EntityRenderer<InkTitanEntity> {
    public InkTitanRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
