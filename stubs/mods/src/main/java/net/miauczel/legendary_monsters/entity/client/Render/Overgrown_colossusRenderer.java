// Stand-in for Legendary Monsters' Overgrown_colossusRenderer: draws nothing.
package net.miauczel.legendary_monsters.entity.client.Render;

import net.miauczel.legendary_monsters.entity.Overgrown_colossusEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base render only; the mod's renderer draws the mob.
 */
public class Overgrown_colossusRenderer extends EntityRenderer<Overgrown_colossusEntity> {
    public Overgrown_colossusRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
