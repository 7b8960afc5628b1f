// Stand-in for Mutant More's MutantJungleZombieRenderer: draws nothing.
package com.alexander.mutantmore.renderers.entities;

import com.alexander.mutantmore.entities.MutantJungleZombie;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike this stub, the mod's own renderer draws the creature.
 */
public class MutantJungleZombieRenderer extends EntityRenderer<MutantJungleZombie> {
    public MutantJungleZombieRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
