// Stand-in for Ars Nouveau's WildenChimeraRenderer: draws nothing.
package com.hollingsworth.arsnouveau.client.renderer.entity;

import com.hollingsworth.arsnouveau.common.entity.WildenChimera;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * At most a name tag and no shadow, unlike the mod's renderer, which draws the chimera's model.
 */
public class WildenChimeraRenderer extends EntityRenderer<WildenChimera> {
    public WildenChimeraRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
