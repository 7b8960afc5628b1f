// Stand-in for man's ManaggresiveRenderer: draws nothing.
package net.mcreator.man.client.renderer;

import net.mcreator.man.entity.ManaggresiveEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike the mod's, never draws the entity.
 */
public class ManaggresiveRenderer extends EntityRenderer<ManaggresiveEntity> {
    public ManaggresiveRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
