// Stand-in for Goety's HauntedArmorRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.neutral.AbstractHauntedArmor;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base EntityRenderer only; Goety's draws the mob's model.
 */
public class HauntedArmorRenderer extends EntityRenderer<AbstractHauntedArmor> {
    public HauntedArmorRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
