// Stand-in for Legendary Monsters' Lava_eaterRenderer: draws nothing.
package net.miauczel.legendary_monsters.entity.client.Render;

import net.miauczel.legendary_monsters.entity.Lava_eaterEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base render only; the mod's renderer draws the mob.
 */
public class Lava_eaterRenderer extends EntityRenderer<Lava_eaterEntity> {
    public Lava_eaterRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
