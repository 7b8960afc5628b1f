// Stand-in for Twilight Forest's TFBipedRenderer: a two-legged mob drawn with a model and a texture file (nothing is drawn).
package twilightforest.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Mob;

public class TFBipedRenderer<T extends Mob> extends EntityRenderer<T> {
    public TFBipedRenderer(EntityRendererProvider.Context context, EntityModel<T> model, float shadowRadius, String textureName) {
        super(context);
    }
}
