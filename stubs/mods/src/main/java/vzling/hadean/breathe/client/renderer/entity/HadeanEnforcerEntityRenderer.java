// Stand-in for Hadean Breathe's HadeanEnforcerEntityRenderer: draws nothing.
package vzling.hadean.breathe.client.renderer.entity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import vzling.hadean.breathe.entity.mob.boss.HadeanEnforcerEntity;

public class HadeanEnforcerEntityRenderer extends EntityRenderer<HadeanEnforcerEntity> {
    public HadeanEnforcerEntityRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
