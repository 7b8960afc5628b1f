// Stand-in for call_of_drowner's PhantomTridentEntityRenderer: draws nothing.
package net.mcreator.dwds.client.renderer;

import net.mcreator.dwds.entity.PhantomTridentEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike the mod's, never draws the entity.
 */
public class PhantomTridentEntityRenderer extends EntityRenderer<PhantomTridentEntity> {
    public PhantomTridentEntityRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
