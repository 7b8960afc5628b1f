// Stand-in for Minecraft's ElderGuardianRenderer: draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.monster.ElderGuardian;

/**
 * Minecraft's extends GuardianRenderer instead.
 */
public class ElderGuardianRenderer extends EntityRenderer<ElderGuardian> {
    public ElderGuardianRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
