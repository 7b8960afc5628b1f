// Stand-in for Sons of Sins' BludRenderer: draws nothing.
package net.mcreator.sonsofsins.client.renderer;

import net.mcreator.sonsofsins.entity.BludEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base render only; the mod's renderer draws the mob.
 */
public class BludRenderer extends EntityRenderer<BludEntity> {
    public BludRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
