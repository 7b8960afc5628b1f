// Stand-in for Meet Your Fight's DameFortunaRenderer: draws nothing.
package lykrast.meetyourfight.renderer;

import lykrast.meetyourfight.entity.DameFortunaEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike the mod's, never draws the entity.
 */
public class DameFortunaRenderer extends EntityRenderer<DameFortunaEntity> {
    public DameFortunaRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
