// Stand-in for splendour_ablaze_epoch's ZhenyantongshuaiRenderer: draws nothing.
package net.mcreator.splendourablazeepoch.client.renderer;

import net.mcreator.splendourablazeepoch.entity.ZhenyantongshuaiEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base render only; the mod's renderer draws the mob.
 */
public class ZhenyantongshuaiRenderer extends EntityRenderer<ZhenyantongshuaiEntity> {
    public ZhenyantongshuaiRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
