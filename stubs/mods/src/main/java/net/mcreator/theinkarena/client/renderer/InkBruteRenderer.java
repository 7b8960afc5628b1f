// Stand-in for The Ink Arena's InkBruteRenderer: draws nothing.
package net.mcreator.theinkarena.client.renderer;

import net.mcreator.theinkarena.entity.InkBruteEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base render only; the mod's renderer draws the mob.
 */
public class InkBruteRenderer extends EntityRenderer<InkBruteEntity> {
    public InkBruteRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
