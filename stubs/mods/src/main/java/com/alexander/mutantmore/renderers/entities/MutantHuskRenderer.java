// Stand-in for Mutant More's MutantHuskRenderer: draws nothing.
package com.alexander.mutantmore.renderers.entities;

import com.alexander.mutantmore.entities.MutantHusk;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike this stub, the mod's own renderer draws the creature.
 */
public class MutantHuskRenderer extends EntityRenderer<MutantHusk> {
    public MutantHuskRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
