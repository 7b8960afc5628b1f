// Stand-in for monsterexpansion's RakothRenderer: draws nothing.
package net.saksolm.monsterexpansion.entity.client;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.saksolm.monsterexpansion.entity.custom.RakothEntity;

public class RakothRenderer extends EntityRenderer<RakothEntity> {
    public RakothRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
