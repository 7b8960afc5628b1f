// Stand-in for undyings_bosses' OldMorbidHarvesterRenderer: draws nothing.
package net.undying.bosses.client.render.entity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.undying.bosses.entity.OldMorbidHarvesterEntity;

public class OldMorbidHarvesterRenderer extends EntityRenderer<OldMorbidHarvesterEntity> {
    public OldMorbidHarvesterRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
