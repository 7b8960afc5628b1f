// Stand-in for darkdoppelganger's DarkDoppelgangerMinionRenderer: draws nothing.
package net.bandit.darkdoppelganger.entity.renderer;

import net.bandit.darkdoppelganger.entity.custom.DarkDoppelgangerMinionEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike the mod's, never draws the entity.
 */
public class DarkDoppelgangerMinionRenderer extends EntityRenderer<DarkDoppelgangerMinionEntity> {
    public DarkDoppelgangerMinionRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
