// Stand-in for call_of_drowner's TideRaiserRenderer: draws nothing.
package net.mcreator.dwds.client.renderer;

import net.mcreator.dwds.entity.TideRaiserEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike the mod's, never draws the entity.
 */
public class TideRaiserRenderer extends EntityRenderer<TideRaiserEntity> {
    public TideRaiserRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
