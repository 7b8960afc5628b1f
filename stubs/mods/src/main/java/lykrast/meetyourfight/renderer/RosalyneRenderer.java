// Stand-in for Meet Your Fight's RosalyneRenderer: draws nothing.
package lykrast.meetyourfight.renderer;

import lykrast.meetyourfight.entity.RosalyneEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike the mod's, never draws the entity.
 */
public class RosalyneRenderer extends EntityRenderer<RosalyneEntity> {
    public RosalyneRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
