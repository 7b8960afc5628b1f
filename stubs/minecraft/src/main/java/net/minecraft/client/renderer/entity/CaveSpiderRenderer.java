// Stand-in for Minecraft's CaveSpiderRenderer: draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.monster.CaveSpider;

/**
 * Minecraft's extends SpiderRenderer instead.
 */
public class CaveSpiderRenderer extends EntityRenderer<CaveSpider> {
    public CaveSpiderRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
