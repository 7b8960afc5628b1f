// Stand-in for Mutant More's MutantFrozenZombieRenderer: draws nothing.
package com.alexander.mutantmore.renderers.entities;

import com.alexander.mutantmore.entities.MutantFrozenZombie;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike this stub, the mod's own renderer draws the creature.
 */
public class MutantFrozenZombieRenderer extends EntityRenderer<MutantFrozenZombie> {
    public MutantFrozenZombieRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
