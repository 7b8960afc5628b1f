// Stand-in for The Ink Arena's SoulTendrilRenderer: draws nothing.
package net.mcreator.theinkarena.client.renderer;

import net.mcreator.theinkarena.entity.SoulTendrilEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base render only; the mod's renderer draws the mob.
 */
public class SoulTendrilRenderer extends EntityRenderer<SoulTendrilEntity> {
    public SoulTendrilRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
