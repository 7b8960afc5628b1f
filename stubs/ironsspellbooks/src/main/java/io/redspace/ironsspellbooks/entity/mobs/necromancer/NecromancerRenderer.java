// Stand-in for Iron's Spells' NecromancerRenderer: draws nothing.
package io.redspace.ironsspellbooks.entity.mobs.necromancer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Nothing is drawn for the necromancer, unlike the mod's model renderer.
 */
public class NecromancerRenderer extends EntityRenderer<NecromancerEntity> {
    public NecromancerRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
