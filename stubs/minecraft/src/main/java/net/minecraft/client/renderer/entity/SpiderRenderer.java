// Stand-in for Minecraft's SpiderRenderer: draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.monster.Spider;

public class SpiderRenderer extends EntityRenderer<Spider> {
    public SpiderRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
