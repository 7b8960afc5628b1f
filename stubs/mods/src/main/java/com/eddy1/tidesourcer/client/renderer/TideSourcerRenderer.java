// Stand-in for abyssal_corrupter's TideSourcerRenderer: draws nothing.
package com.eddy1.tidesourcer.client.renderer;

import com.eddy1.tidesourcer.entity.custom.TideSourcerEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike this stub, the mod's own renderer draws the creature.
 */
public class TideSourcerRenderer extends EntityRenderer<TideSourcerEntity> {
    public TideSourcerRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
