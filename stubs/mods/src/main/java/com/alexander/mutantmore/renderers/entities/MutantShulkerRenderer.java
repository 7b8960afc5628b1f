// Stand-in for Mutant More's MutantShulkerRenderer: draws nothing.
package com.alexander.mutantmore.renderers.entities;

import com.alexander.mutantmore.entities.MutantShulker;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike this stub, the mod's own renderer draws the creature.
 */
public class MutantShulkerRenderer extends EntityRenderer<MutantShulker> {
    public MutantShulkerRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
