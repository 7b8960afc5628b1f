// Stand-in for Ars Nouveau's WildenGuardianRenderer: draws nothing.
package com.hollingsworth.arsnouveau.client.renderer.entity;

import com.hollingsworth.arsnouveau.common.entity.WildenGuardian;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * At most a name tag and no shadow, unlike the mod's renderer, which draws the guardian's model.
 */
public class WildenGuardianRenderer extends EntityRenderer<WildenGuardian> {
    public WildenGuardianRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
