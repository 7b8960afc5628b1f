// Stand-in for Goety's HauntRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.ally.undead.Haunt;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base EntityRenderer only; Goety's draws the mob's model.
 */
public class HauntRenderer extends EntityRenderer<Haunt> {
    public HauntRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
