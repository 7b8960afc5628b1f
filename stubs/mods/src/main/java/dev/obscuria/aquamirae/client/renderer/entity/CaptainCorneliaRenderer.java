// Stand-in for aquamirae's CaptainCorneliaRenderer: draws nothing.
package dev.obscuria.aquamirae.client.renderer.entity;

import dev.obscuria.aquamirae.common.entities.CaptainCornelia;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base EntityRenderer draws just a name tag.
 */
public class CaptainCorneliaRenderer extends EntityRenderer<CaptainCornelia> {
    public CaptainCorneliaRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
