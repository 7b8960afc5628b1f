// Stand-in for Meet Your Fight's ProjectileLineRenderer: draws nothing.
package lykrast.meetyourfight.renderer;

import lykrast.meetyourfight.entity.ProjectileLineEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike the mod's, never draws the entity.
 */
public class ProjectileLineRenderer extends EntityRenderer<ProjectileLineEntity> {
    public ProjectileLineRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
