// Stand-in for Mutant Monsters' MutantEndermanRenderer: draws nothing.
package fuzs.mutantmonsters.client.renderer.entity;

import fuzs.mutantmonsters.world.entity.mutant.MutantEnderman;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class MutantEndermanRenderer extends EntityRenderer<MutantEnderman> {
    /**
     * Bakes no model from the context, unlike the mod.
     */
    public MutantEndermanRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
