// Stand-in for Minecraft's WitherBossRenderer: draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.boss.wither.WitherBoss;

/**
 * Minecraft's is a MobRenderer with a model.
 */
public class WitherBossRenderer extends EntityRenderer<WitherBoss> {
    public WitherBossRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
