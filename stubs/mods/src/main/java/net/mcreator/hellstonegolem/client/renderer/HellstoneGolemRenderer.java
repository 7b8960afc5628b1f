// Stand-in for hellstone_golem's HellstoneGolemRenderer: draws nothing.
package net.mcreator.hellstonegolem.client.renderer;

import net.mcreator.hellstonegolem.entity.HellstoneGolemEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike the mod's, never draws the entity.
 */
public class HellstoneGolemRenderer extends EntityRenderer<HellstoneGolemEntity> {
    public HellstoneGolemRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
