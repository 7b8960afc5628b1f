// Stand-in for oddities' QueenOfOrchidRenderer: draws nothing.
package net.mcreator.oddities.client.renderer;

import net.mcreator.oddities.entity.QueenOfOrchidEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike the mod's, never draws the entity.
 */
public class QueenOfOrchidRenderer extends EntityRenderer<QueenOfOrchidEntity> {
    public QueenOfOrchidRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
