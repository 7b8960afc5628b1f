// Stand-in for the_cosmic_spokespersons' GuardianofcausalityRenderer: draws nothing.
package net.snake.thecosmicspokespersons.client.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.snake.thecosmicspokespersons.entity.GuardianofcausalityEntity;

public class GuardianofcausalityRenderer extends EntityRenderer<GuardianofcausalityEntity> {
    public GuardianofcausalityRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
