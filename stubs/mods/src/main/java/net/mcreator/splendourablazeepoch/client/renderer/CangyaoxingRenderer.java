// Stand-in for splendour_ablaze_epoch's CangyaoxingRenderer: draws nothing.
package net.mcreator.splendourablazeepoch.client.renderer;

import net.mcreator.splendourablazeepoch.entity.CangyaoxingEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base render only; the mod's renderer draws the mob.
 */
public class CangyaoxingRenderer extends EntityRenderer<CangyaoxingEntity> {
    public CangyaoxingRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
