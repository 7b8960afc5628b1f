// Stand-in for Twilight Forest's HydraRenderer: draws nothing.
package twilightforest.client.renderer.entity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import twilightforest.client.model.entity.HydraModel;
import twilightforest.entity.boss.Hydra;

public class HydraRenderer extends EntityRenderer<Hydra> {
    /**
     * Model and shadow radius are ignored, unlike Twilight Forest's renderer, which draws with
     * them.
     */
    public HydraRenderer(EntityRendererProvider.Context context, HydraModel model, float shadowRadius) {
        super(context);
    }
}
