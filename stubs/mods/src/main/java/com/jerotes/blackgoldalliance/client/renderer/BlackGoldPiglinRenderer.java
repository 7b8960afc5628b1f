// Stand-in for Black Gold Alliance's BlackGoldPiglinRenderer: draws nothing.
package com.jerotes.blackgoldalliance.client.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.monster.Monster;

/**
 * At most a name tag and no shadow, unlike the mod's renderer, which draws the piglin's model.
 */
public class BlackGoldPiglinRenderer extends EntityRenderer<Monster> {
    public BlackGoldPiglinRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
