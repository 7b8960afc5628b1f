// Stand-in for Legendary Monsters' Ancient_GuardianRenderer: draws nothing.
package net.miauczel.legendary_monsters.entity.client.Render;

import net.miauczel.legendary_monsters.entity.Ancient_GuardianEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base render only; the mod's renderer draws the mob.
 */
public class Ancient_GuardianRenderer extends EntityRenderer<Ancient_GuardianEntity> {
    public Ancient_GuardianRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
