// Stand-in for darkdoppelganger's DarkDoppelgangerRenderer: draws nothing.
package net.bandit.darkdoppelganger.entity.renderer;

import net.bandit.darkdoppelganger.entity.custom.DarkDoppelgangerEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike the mod's, never draws the entity.
 */
public class DarkDoppelgangerRenderer extends EntityRenderer<DarkDoppelgangerEntity> {
    public DarkDoppelgangerRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
