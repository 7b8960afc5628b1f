// Stand-in for Mutant Monsters' MutantSkeletonRenderer: draws nothing.
package fuzs.mutantmonsters.client.renderer.entity;

import fuzs.mutantmonsters.world.entity.mutant.MutantSkeleton;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class MutantSkeletonRenderer extends EntityRenderer<MutantSkeleton> {
    /**
     * Bakes no model from the context, unlike the mod.
     */
    public MutantSkeletonRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
