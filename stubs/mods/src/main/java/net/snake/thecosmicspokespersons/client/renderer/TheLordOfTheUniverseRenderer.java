// Stand-in for the_cosmic_spokespersons' TheLordOfTheUniverseRenderer: draws nothing.
package net.snake.thecosmicspokespersons.client.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.snake.thecosmicspokespersons.entity.TheLordOfTheUniverseEntity;

public class TheLordOfTheUniverseRenderer extends EntityRenderer<TheLordOfTheUniverseEntity> {
    public TheLordOfTheUniverseRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
