// Stand-in for roaring's RoaringKnightRenderer: draws nothing.
package net.mcreator.roaring.client.renderer;

import net.mcreator.roaring.entity.RoaringKnightEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base render only; the mod's renderer draws the mob.
 */
public class RoaringKnightRenderer extends EntityRenderer<RoaringKnightEntity> {
    public RoaringKnightRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
