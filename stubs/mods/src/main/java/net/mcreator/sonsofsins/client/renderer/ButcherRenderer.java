// Stand-in for Sons of Sins' ButcherRenderer: draws nothing.
package net.mcreator.sonsofsins.client.renderer;

import net.mcreator.sonsofsins.entity.ButcherEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base render only; the mod's renderer draws the mob.
 */
public class ButcherRenderer extends EntityRenderer<ButcherEntity> {
    public ButcherRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
