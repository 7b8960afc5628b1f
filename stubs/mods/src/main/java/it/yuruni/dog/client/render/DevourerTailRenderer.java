// Stand-in for the Dog mod's DevourerTailRenderer: draws nothing.
package it.yuruni.dog.client.render;

import it.yuruni.dog.entity.segment.DevourerTailEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base EntityRenderer draws just a name tag.
 */
public class DevourerTailRenderer extends EntityRenderer<DevourerTailEntity> {
    public DevourerTailRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
