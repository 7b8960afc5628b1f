// Stand-in for Sons of Sins' ProwlerRenderer: draws nothing.
package net.mcreator.sonsofsins.client.renderer;

import net.mcreator.sonsofsins.entity.ProwlerEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base render only; the mod's renderer draws the mob.
 */
public class ProwlerRenderer extends EntityRenderer<ProwlerEntity> {
    public ProwlerRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
