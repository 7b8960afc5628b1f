// Stand-in for Mutant More's MutantHoglinRenderer: draws nothing.
package com.alexander.mutantmore.renderers.entities;

import com.alexander.mutantmore.entities.MutantHoglin;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike this stub, the mod's own renderer draws the creature.
 */
public class MutantHoglinRenderer extends EntityRenderer<MutantHoglin> {
    public MutantHoglinRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
