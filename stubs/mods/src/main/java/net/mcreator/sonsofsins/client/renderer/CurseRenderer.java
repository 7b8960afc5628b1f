// Stand-in for Sons of Sins' CurseRenderer: draws nothing.
package net.mcreator.sonsofsins.client.renderer;

import net.mcreator.sonsofsins.entity.CurseEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base render only; the mod's renderer draws the mob.
 */
public class CurseRenderer extends EntityRenderer<CurseEntity> {
    public CurseRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
