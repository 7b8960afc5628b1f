// Stand-in for Minecraft's GuardianRenderer: draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.monster.Guardian;

public class GuardianRenderer extends EntityRenderer<Guardian> {
    public GuardianRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
