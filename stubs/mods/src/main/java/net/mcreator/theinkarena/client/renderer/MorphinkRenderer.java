// Stand-in for The Ink Arena's MorphinkRenderer: draws nothing.
package net.mcreator.theinkarena.client.renderer;

import net.mcreator.theinkarena.entity.MorphinkEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base render only; the mod's renderer draws the mob.
 */
public class MorphinkRenderer extends EntityRenderer<MorphinkEntity> {
    public MorphinkRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
