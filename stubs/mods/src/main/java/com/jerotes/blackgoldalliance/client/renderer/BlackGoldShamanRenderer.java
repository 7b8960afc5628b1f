// Stand-in for Black Gold Alliance's BlackGoldShamanRenderer: draws nothing.
package com.jerotes.blackgoldalliance.client.renderer;

import com.jerotes.blackgoldalliance.entity.BlackGoldShamanEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * At most a name tag and no shadow, unlike the mod's renderer, which draws the shaman's model.
 */
public class BlackGoldShamanRenderer extends EntityRenderer<BlackGoldShamanEntity> {
    public BlackGoldShamanRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
