// Stand-in for Minecraft's WardenRenderer: draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.monster.warden.Warden;

public class WardenRenderer extends EntityRenderer<Warden> {
    public WardenRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
