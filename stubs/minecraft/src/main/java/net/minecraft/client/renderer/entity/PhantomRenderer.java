// Stand-in for Minecraft's PhantomRenderer: draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.monster.Phantom;

public class PhantomRenderer extends EntityRenderer<Phantom> {
    public PhantomRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
