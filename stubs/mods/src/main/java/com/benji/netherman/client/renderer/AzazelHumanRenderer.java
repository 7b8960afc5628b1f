// Stand-in for netherman's AzazelHumanRenderer: draws nothing.
package com.benji.netherman.client.renderer;

import com.benji.netherman.entity.AzazelHumanEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike this stub, the mod's own renderer draws the creature.
 */
public class AzazelHumanRenderer extends EntityRenderer<AzazelHumanEntity> {
    public AzazelHumanRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
