// Stand-in for Ars Nouveau's WildenHunterRenderer: draws nothing.
package com.hollingsworth.arsnouveau.client.renderer.entity;

import com.hollingsworth.arsnouveau.common.entity.WildenHunter;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * At most a name tag and no shadow, unlike the mod's renderer, which draws the hunter's model.
 */
public class WildenHunterRenderer extends EntityRenderer<WildenHunter> {
    public WildenHunterRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
