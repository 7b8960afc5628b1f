// Stand-in for Iron's Spells' ApothecaristRenderer: draws nothing.
package io.redspace.ironsspellbooks.entity.mobs.wizards.alchemist;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Nothing is drawn for the apothecarist, unlike the mod's model renderer.
 */
public class ApothecaristRenderer extends EntityRenderer<ApothecaristEntity> {
    public ApothecaristRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
