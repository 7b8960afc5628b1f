// Stand-in for splendour_ablaze_epoch's ZixuxianjunRenderer: draws nothing.
package net.mcreator.splendourablazeepoch.client.renderer;

import net.mcreator.splendourablazeepoch.entity.ZixuxianjunEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base render only; the mod's renderer draws the mob.
 */
public class ZixuxianjunRenderer extends EntityRenderer<ZixuxianjunEntity> {
    public ZixuxianjunRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
