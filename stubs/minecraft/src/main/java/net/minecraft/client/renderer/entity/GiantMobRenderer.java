// Stand-in for Minecraft's GiantMobRenderer: draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.monster.Giant;

public class GiantMobRenderer extends EntityRenderer<Giant> {
    /**
     * The scale is ignored.
     */
    public GiantMobRenderer(EntityRendererProvider.Context context, float scale) {
        super(context);
    }
}
