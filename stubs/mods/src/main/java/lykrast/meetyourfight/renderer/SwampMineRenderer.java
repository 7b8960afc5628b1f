// Stand-in for Meet Your Fight's SwampMineRenderer: draws nothing.
package lykrast.meetyourfight.renderer;

import lykrast.meetyourfight.entity.SwampMineEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike the mod's, never draws the entity.
 */
public class SwampMineRenderer extends EntityRenderer<SwampMineEntity> {
    public SwampMineRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
