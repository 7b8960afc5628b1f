// Stand-in for Iron's Spells' DeadKingRenderer: draws nothing.
package io.redspace.ironsspellbooks.entity.mobs.dead_king_boss;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Nothing is drawn for the dead king, unlike the mod's model renderer.
 */
public class DeadKingRenderer extends EntityRenderer<DeadKingBoss> {
    public DeadKingRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
