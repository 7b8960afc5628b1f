// Stand-in for Minecraft's WitherSkeletonRenderer: draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.monster.WitherSkeleton;

/**
 * Minecraft's extends SkeletonRenderer instead.
 */
public class WitherSkeletonRenderer extends EntityRenderer<WitherSkeleton> {
    public WitherSkeletonRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
