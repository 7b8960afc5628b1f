// Stand-in for Iron's Spells' ArchevokerRenderer: draws nothing.
package io.redspace.ironsspellbooks.entity.mobs.wizards.archevoker;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Nothing is drawn for the archevoker, unlike the mod's model renderer.
 */
public class ArchevokerRenderer extends EntityRenderer<ArchevokerEntity> {
    public ArchevokerRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
