// Stand-in for Black Gold Alliance's BlackGoldButcherRenderer: draws nothing.
package com.jerotes.blackgoldalliance.client.renderer;

import com.jerotes.blackgoldalliance.entity.BlackGoldButcherEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * At most a name tag and no shadow, unlike the mod's renderer, which draws the butcher's model.
 */
public class BlackGoldButcherRenderer extends EntityRenderer<BlackGoldButcherEntity> {
    public BlackGoldButcherRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
