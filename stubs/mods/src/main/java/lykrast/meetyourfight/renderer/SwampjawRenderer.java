// Stand-in for Meet Your Fight's SwampjawRenderer: draws nothing.
package lykrast.meetyourfight.renderer;

import lykrast.meetyourfight.entity.SwampjawEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike the mod's, never draws the entity.
 */
public class SwampjawRenderer extends EntityRenderer<SwampjawEntity> {
    public SwampjawRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
