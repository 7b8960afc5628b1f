// Stand-in for The Ink Arena's SoulSpecterRenderer: draws nothing.
package net.mcreator.theinkarena.client.renderer;

import net.mcreator.theinkarena.entity.SoulSpecterEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base render only; the mod's renderer draws the mob.
 */
public class SoulSpecterRenderer extends EntityRenderer<SoulSpecterEntity> {
    public SoulSpecterRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
