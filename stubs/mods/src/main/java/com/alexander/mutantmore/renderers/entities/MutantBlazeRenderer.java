// Stand-in for Mutant More's MutantBlazeRenderer: draws nothing.
package com.alexander.mutantmore.renderers.entities;

import com.alexander.mutantmore.entities.MutantBlaze;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike this stub, the mod's own renderer draws the creature.
 */
public class MutantBlazeRenderer extends EntityRenderer<MutantBlaze> {
    public MutantBlazeRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
