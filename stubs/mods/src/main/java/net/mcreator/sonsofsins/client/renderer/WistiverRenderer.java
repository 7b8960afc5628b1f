// Stand-in for Sons of Sins' WistiverRenderer: draws nothing.
package net.mcreator.sonsofsins.client.renderer;

import net.mcreator.sonsofsins.entity.WistiverEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base render only; the mod's renderer draws the mob.
 */
public class WistiverRenderer extends EntityRenderer<WistiverEntity> {
    public WistiverRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
