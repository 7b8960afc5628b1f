// Stand-in for pale_monarch's NewPaleMonarchRenderer: draws nothing.
package net.mcreator.palemonarch.client.renderer;

import net.mcreator.palemonarch.entity.NewPaleMonarchEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike the mod's, never draws the entity.
 */
public class NewPaleMonarchRenderer extends EntityRenderer<NewPaleMonarchEntity> {
    public NewPaleMonarchRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
