// Stand-in for Mutant More's MutantWitherSkeletonRenderer: draws nothing.
package com.alexander.mutantmore.renderers.entities;

import com.alexander.mutantmore.entities.MutantWitherSkeleton;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike this stub, the mod's own renderer draws the creature.
 */
public class MutantWitherSkeletonRenderer extends EntityRenderer<MutantWitherSkeleton> {
    public MutantWitherSkeletonRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
