// Stand-in for The Ink Arena's SplotchRenderer: draws nothing.
package net.mcreator.theinkarena.client.renderer;

import net.mcreator.theinkarena.entity.SplotchEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base render only; the mod's renderer draws the mob.
 */
public class SplotchRenderer extends EntityRenderer<SplotchEntity> {
    public SplotchRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
