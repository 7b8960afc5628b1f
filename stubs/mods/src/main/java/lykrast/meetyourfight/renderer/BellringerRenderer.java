// Stand-in for Meet Your Fight's BellringerRenderer: draws nothing.
package lykrast.meetyourfight.renderer;

import lykrast.meetyourfight.entity.BellringerEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike the mod's, never draws the entity.
 */
public class BellringerRenderer extends EntityRenderer<BellringerEntity> {
    public BellringerRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
