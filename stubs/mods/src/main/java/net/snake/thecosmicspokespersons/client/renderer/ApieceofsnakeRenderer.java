// Stand-in for the_cosmic_spokespersons' ApieceofsnakeRenderer: draws nothing.
package net.snake.thecosmicspokespersons.client.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.snake.thecosmicspokespersons.entity.ApieceofsnakeEntity;

public class ApieceofsnakeRenderer extends EntityRenderer<ApieceofsnakeEntity> {
    public ApieceofsnakeRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
