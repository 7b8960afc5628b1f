// Stand-in for Meet Your Fight's FortunaBombRenderer: draws nothing.
package lykrast.meetyourfight.renderer;

import lykrast.meetyourfight.entity.FortunaBombEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike the mod's, never draws the entity.
 */
public class FortunaBombRenderer extends EntityRenderer<FortunaBombEntity> {
    public FortunaBombRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
