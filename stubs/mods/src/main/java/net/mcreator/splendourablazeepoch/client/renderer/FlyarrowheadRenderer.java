// Stand-in for splendour_ablaze_epoch's FlyarrowheadRenderer: draws nothing.
package net.mcreator.splendourablazeepoch.client.renderer;

import net.mcreator.splendourablazeepoch.entity.FlyarrowheadEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base render only; the mod's renderer draws the mob.
 */
public class FlyarrowheadRenderer extends EntityRenderer<FlyarrowheadEntity> {
    public FlyarrowheadRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
