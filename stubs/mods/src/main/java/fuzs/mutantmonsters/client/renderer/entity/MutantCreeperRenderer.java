// Stand-in for Mutant Monsters' MutantCreeperRenderer: draws nothing.
package fuzs.mutantmonsters.client.renderer.entity;

import fuzs.mutantmonsters.world.entity.mutant.MutantCreeper;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class MutantCreeperRenderer extends EntityRenderer<MutantCreeper> {
    /**
     * Bakes no model from the context, unlike the mod.
     */
    public MutantCreeperRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
