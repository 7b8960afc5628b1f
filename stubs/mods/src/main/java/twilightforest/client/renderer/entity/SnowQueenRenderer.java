// Stand-in for Twilight Forest's SnowQueenRenderer: draws nothing.
package twilightforest.client.renderer.entity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import twilightforest.client.model.entity.SnowQueenModel;
import twilightforest.entity.boss.SnowQueen;

public class SnowQueenRenderer extends EntityRenderer<SnowQueen> {
    /**
     * The model is ignored, unlike Twilight Forest's renderer, which draws with it.
     */
    public SnowQueenRenderer(EntityRendererProvider.Context context, SnowQueenModel model) {
        super(context);
    }
}
