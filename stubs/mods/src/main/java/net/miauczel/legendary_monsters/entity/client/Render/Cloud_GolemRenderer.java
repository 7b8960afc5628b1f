// Stand-in for Legendary Monsters' Cloud_GolemRenderer: draws nothing.
package net.miauczel.legendary_monsters.entity.client.Render;

import net.miauczel.legendary_monsters.entity.Cloud_GolemEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base render only; the mod's renderer draws the mob.
 */
public class Cloud_GolemRenderer extends EntityRenderer<Cloud_GolemEntity> {
    public Cloud_GolemRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
