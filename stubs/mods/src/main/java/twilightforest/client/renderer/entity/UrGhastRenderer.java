// Stand-in for Twilight Forest's UrGhastRenderer: draws nothing.
package twilightforest.client.renderer.entity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import twilightforest.client.model.entity.UrGhastModel;
import twilightforest.entity.boss.UrGhast;

public class UrGhastRenderer extends EntityRenderer<UrGhast> {
    /**
     * Model, shadow radius and scale are ignored; Twilight Forest's renderer draws with them.
     */
    public UrGhastRenderer(EntityRendererProvider.Context context, UrGhastModel model, float shadowRadius, float scale) {
        super(context);
    }
}
