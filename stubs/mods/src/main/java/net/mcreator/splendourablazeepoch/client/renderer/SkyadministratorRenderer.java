// Stand-in for splendour_ablaze_epoch's SkyadministratorRenderer: draws nothing.
package net.mcreator.splendourablazeepoch.client.renderer;

import net.mcreator.splendourablazeepoch.entity.SkyadministratorEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base render only; the mod's renderer draws the mob.
 */
public class SkyadministratorRenderer extends EntityRenderer<SkyadministratorEntity> {
    public SkyadministratorRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
