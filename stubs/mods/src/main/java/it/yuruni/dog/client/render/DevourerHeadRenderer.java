// Stand-in for the Dog mod's DevourerHeadRenderer: draws nothing.
package it.yuruni.dog.client.render;

import it.yuruni.dog.entity.boss.DevourerHeadEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base EntityRenderer draws just a name tag.
 */
public class DevourerHeadRenderer extends EntityRenderer<DevourerHeadEntity> {
    public DevourerHeadRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
