// Stand-in for Minecraft's PillagerRenderer: draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.monster.Pillager;

public class PillagerRenderer extends EntityRenderer<Pillager> {
    public PillagerRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
