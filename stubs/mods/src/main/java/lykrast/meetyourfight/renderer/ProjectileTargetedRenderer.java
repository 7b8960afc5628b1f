// Stand-in for Meet Your Fight's ProjectileTargetedRenderer: draws nothing.
package lykrast.meetyourfight.renderer;

import lykrast.meetyourfight.entity.ProjectileTargetedEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike the mod's, never draws the entity.
 */
public class ProjectileTargetedRenderer extends EntityRenderer<ProjectileTargetedEntity> {
    public ProjectileTargetedRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
