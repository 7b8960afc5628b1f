// Stand-in for the_faint_radiance's LychnusRenderer: draws nothing.
package net.mcreator.thefaintradiance.client.renderer;

import net.mcreator.thefaintradiance.entity.LychnusEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base render only; the mod's renderer draws the mob.
 */
public class LychnusRenderer extends EntityRenderer<LychnusEntity> {
    public LychnusRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
