// Stand-in for Iron's Spells' KeeperRenderer: draws nothing.
package io.redspace.ironsspellbooks.entity.mobs.keeper;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Nothing is drawn for the keeper, unlike the mod's model renderer.
 */
public class KeeperRenderer extends EntityRenderer<KeeperEntity> {
    public KeeperRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
