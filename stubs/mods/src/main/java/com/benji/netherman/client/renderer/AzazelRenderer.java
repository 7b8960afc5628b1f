// Stand-in for netherman's AzazelRenderer: draws nothing.
package com.benji.netherman.client.renderer;

import com.benji.netherman.entity.AzazelEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike this stub, the mod's own renderer draws the creature.
 */
public class AzazelRenderer extends EntityRenderer<AzazelEntity> {
    public AzazelRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
