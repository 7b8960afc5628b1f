// Stand-in for Twilight Forest's MinoshroomRenderer: draws nothing.
package twilightforest.client.renderer.entity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import twilightforest.client.model.entity.MinoshroomModel;
import twilightforest.entity.boss.Minoshroom;

public class MinoshroomRenderer extends EntityRenderer<Minoshroom> {
    /**
     * Model and shadow radius are ignored, unlike Twilight Forest's renderer, which draws with
     * them.
     */
    public MinoshroomRenderer(EntityRendererProvider.Context context, MinoshroomModel model, float shadowRadius) {
        super(context);
    }
}
