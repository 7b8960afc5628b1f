// Stand-in for Minecraft's ThrownTridentRenderer: draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.projectile.ThrownTrident;

public class ThrownTridentRenderer extends EntityRenderer<ThrownTrident> {
    /**
     * Minecraft bakes a trident model; this does not.
     */
    public ThrownTridentRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
