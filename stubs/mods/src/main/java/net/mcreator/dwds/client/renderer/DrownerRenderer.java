// Stand-in for call_of_drowner's DrownerRenderer: draws nothing.
package net.mcreator.dwds.client.renderer;

import net.mcreator.dwds.entity.DrownerEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike the mod's, never draws the entity.
 */
public class DrownerRenderer extends EntityRenderer<DrownerEntity> {
    public DrownerRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
