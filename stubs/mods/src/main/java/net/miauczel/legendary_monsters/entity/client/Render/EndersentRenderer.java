// Stand-in for Legendary Monsters' EndersentRenderer: draws nothing.
package net.miauczel.legendary_monsters.entity.client.Render;

import net.miauczel.legendary_monsters.entity.EndersentEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base render only; the mod's renderer draws the mob.
 */
public class EndersentRenderer extends EntityRenderer<EndersentEntity> {
    public EndersentRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
