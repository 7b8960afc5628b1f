// Stand-in for the Dog mod's DevourerSegmentRenderer: draws nothing.
package it.yuruni.dog.client.render;

import it.yuruni.dog.entity.segment.DevourerSegmentEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base EntityRenderer draws just a name tag.
 */
public class DevourerSegmentRenderer extends EntityRenderer<DevourerSegmentEntity> {
    public DevourerSegmentRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
