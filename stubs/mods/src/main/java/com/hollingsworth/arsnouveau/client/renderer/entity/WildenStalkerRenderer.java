// Stand-in for Ars Nouveau's WildenStalkerRenderer: draws nothing.
package com.hollingsworth.arsnouveau.client.renderer.entity;

import com.hollingsworth.arsnouveau.common.entity.WildenStalker;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * At most a name tag and no shadow, unlike the mod's renderer, which draws the stalker's model.
 */
public class WildenStalkerRenderer extends EntityRenderer<WildenStalker> {
    public WildenStalkerRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
