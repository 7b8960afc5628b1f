// Stand-in for Legendary Monsters' PossessedPaladinRenderer: draws nothing.
package net.miauczel.legendary_monsters.entity.client.Render;

import net.miauczel.legendary_monsters.entity.PossessedPaladinEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base render only; the mod's renderer draws the mob.
 */
public class PossessedPaladinRenderer extends EntityRenderer<PossessedPaladinEntity> {
    public PossessedPaladinRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
