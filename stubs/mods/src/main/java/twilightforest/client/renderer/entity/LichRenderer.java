// Stand-in for Twilight Forest's LichRenderer: draws nothing.
package twilightforest.client.renderer.entity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import twilightforest.client.model.entity.LichModel;
import twilightforest.entity.boss.Lich;

public class LichRenderer extends EntityRenderer<Lich> {
    /**
     * Model and shadow radius are ignored, unlike Twilight Forest's renderer, which draws with
     * them.
     */
    public LichRenderer(EntityRendererProvider.Context context, LichModel model, float shadowRadius) {
        super(context);
    }
}
