// Stand-in for Legendary Monsters' DuneSentinelRenderer: draws nothing.
package net.miauczel.legendary_monsters.entity.client.Render;

import net.miauczel.legendary_monsters.entity.DuneSentinelEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base render only; the mod's renderer draws the mob.
 */
public class DuneSentinelRenderer extends EntityRenderer<DuneSentinelEntity> {
    public DuneSentinelRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
