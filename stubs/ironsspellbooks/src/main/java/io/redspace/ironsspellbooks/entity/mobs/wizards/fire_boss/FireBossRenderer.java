// Stand-in for Iron's Spells' FireBossRenderer: draws nothing.
package io.redspace.ironsspellbooks.entity.mobs.wizards.fire_boss;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * No model is passed to the base here, unlike Iron's Spells, whose renderer is built on a GeckoLib
 * model.
 */
public class FireBossRenderer extends EntityRenderer<FireBossEntity> {
    public FireBossRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
