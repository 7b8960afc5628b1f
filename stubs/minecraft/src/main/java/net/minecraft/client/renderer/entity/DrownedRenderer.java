// Stand-in for Minecraft's DrownedRenderer: draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.monster.Drowned;

public class DrownedRenderer extends EntityRenderer<Drowned> {
    public DrownedRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
