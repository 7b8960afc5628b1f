// Stand-in for call_of_drowner's DeepwaterPiranhaRenderer: draws nothing.
package net.mcreator.dwds.client.renderer;

import net.mcreator.dwds.entity.DeepwaterPiranhaEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike the mod's, never draws the entity.
 */
public class DeepwaterPiranhaRenderer extends EntityRenderer<DeepwaterPiranhaEntity> {
    public DeepwaterPiranhaRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
