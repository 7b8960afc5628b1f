// Stand-in for Sons of Sins' WalkingBedRenderer: draws nothing.
package net.mcreator.sonsofsins.client.renderer;

import net.mcreator.sonsofsins.entity.WalkingBedEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base render only; the mod's renderer draws the mob.
 */
public class WalkingBedRenderer extends EntityRenderer<WalkingBedEntity> {
    public WalkingBedRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
