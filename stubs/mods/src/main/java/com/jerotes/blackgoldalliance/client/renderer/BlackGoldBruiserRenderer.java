// Stand-in for Black Gold Alliance's BlackGoldBruiserRenderer: draws nothing.
package com.jerotes.blackgoldalliance.client.renderer;

import com.jerotes.blackgoldalliance.entity.BlackGoldBruiserEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * At most a name tag and no shadow, unlike the mod's renderer, which draws the bruiser's model.
 */
public class BlackGoldBruiserRenderer extends EntityRenderer<BlackGoldBruiserEntity> {
    public BlackGoldBruiserRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
