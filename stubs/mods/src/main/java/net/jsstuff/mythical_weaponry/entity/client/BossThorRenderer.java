// Stand-in for mythical_weaponry's BossThorRenderer: draws nothing.
package net.jsstuff.mythical_weaponry.entity.client;

import net.jsstuff.mythical_weaponry.entity.custom.BossThorEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike the mod's, never draws the entity.
 */
public class BossThorRenderer extends EntityRenderer<BossThorEntity> {
    public BossThorRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
