// Stand-in for The Ink Arena's InkWormRenderer: draws nothing.
package net.mcreator.theinkarena.client.renderer;

import net.mcreator.theinkarena.entity.InkWormEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base render only; the mod's renderer draws the mob.
 */
public class InkWormRenderer extends EntityRenderer<InkWormEntity> {
    public InkWormRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
