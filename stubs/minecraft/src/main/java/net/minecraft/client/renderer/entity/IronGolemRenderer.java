// Stand-in for Minecraft's IronGolemRenderer: draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.animal.IronGolem;

public class IronGolemRenderer extends EntityRenderer<IronGolem> {
    public IronGolemRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
