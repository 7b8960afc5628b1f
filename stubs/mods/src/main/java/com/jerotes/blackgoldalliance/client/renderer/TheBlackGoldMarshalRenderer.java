// Stand-in for Black Gold Alliance's TheBlackGoldMarshalRenderer: draws nothing.
package com.jerotes.blackgoldalliance.client.renderer;

import com.jerotes.blackgoldalliance.entity.TheBlackGoldMarshalEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * At most a name tag and no shadow, unlike the mod's renderer, which draws the marshal's model.
 */
public class TheBlackGoldMarshalRenderer extends EntityRenderer<TheBlackGoldMarshalEntity> {
    public TheBlackGoldMarshalRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
