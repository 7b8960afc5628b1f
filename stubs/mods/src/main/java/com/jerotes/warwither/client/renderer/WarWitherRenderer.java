// Stand-in for warwither's WarWitherRenderer: draws nothing.
package com.jerotes.warwither.client.renderer;

import com.jerotes.warwither.entity.WarWitherEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * At most a name tag and no shadow, unlike the mod's renderer, which draws the wither's model.
 */
public class WarWitherRenderer extends EntityRenderer<WarWitherEntity> {
    public WarWitherRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
