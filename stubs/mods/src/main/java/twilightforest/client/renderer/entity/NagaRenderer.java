// Stand-in for Twilight Forest's NagaRenderer: draws nothing.
package twilightforest.client.renderer.entity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import twilightforest.client.model.entity.NagaModel;
import twilightforest.entity.boss.Naga;

public class NagaRenderer extends EntityRenderer<Naga> {
    /**
     * Model and shadow radius are ignored, unlike Twilight Forest's renderer, which draws with
     * them.
     */
    public NagaRenderer(EntityRendererProvider.Context context, NagaModel model, float shadowRadius) {
        super(context);
    }
}
