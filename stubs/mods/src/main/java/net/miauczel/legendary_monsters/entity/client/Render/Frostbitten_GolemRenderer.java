// Stand-in for Legendary Monsters' Frostbitten_GolemRenderer: draws nothing.
package net.miauczel.legendary_monsters.entity.client.Render;

import net.miauczel.legendary_monsters.entity.Frostbitten_GolemEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base render only; the mod's renderer draws the mob.
 */
public class Frostbitten_GolemRenderer extends EntityRenderer<Frostbitten_GolemEntity> {
    public Frostbitten_GolemRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
