// Stand-in for Mutant Monsters' MutantZombieRenderer: draws nothing.
package fuzs.mutantmonsters.client.renderer.entity;

import fuzs.mutantmonsters.world.entity.mutant.MutantZombie;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class MutantZombieRenderer extends EntityRenderer<MutantZombie> {
    /**
     * Bakes no model from the context, unlike the mod.
     */
    public MutantZombieRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
