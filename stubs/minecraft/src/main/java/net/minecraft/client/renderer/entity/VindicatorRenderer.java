// Stand-in for Minecraft's VindicatorRenderer: draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.monster.Vindicator;

/**
 * Minecraft's extends IllagerRenderer instead.
 */
public class VindicatorRenderer extends EntityRenderer<Vindicator> {
    public VindicatorRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
