// Stand-in for splendour_ablaze_epoch's XuanyinfangzunRenderer: draws nothing.
package net.mcreator.splendourablazeepoch.client.renderer;

import net.mcreator.splendourablazeepoch.entity.XuanyinfangzunEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base render only; the mod's renderer draws the mob.
 */
public class XuanyinfangzunRenderer extends EntityRenderer<XuanyinfangzunEntity> {
    public XuanyinfangzunRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
