// Stand-in for Twilight Forest's IceCrystalRenderer: draws nothing.
package twilightforest.client.renderer.entity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import twilightforest.entity.monster.IceCrystal;

public class IceCrystalRenderer extends EntityRenderer<IceCrystal> {
    public IceCrystalRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
