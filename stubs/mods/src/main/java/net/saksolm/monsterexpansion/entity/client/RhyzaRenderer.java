// Stand-in for monsterexpansion's RhyzaRenderer: draws nothing.
package net.saksolm.monsterexpansion.entity.client;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.saksolm.monsterexpansion.entity.custom.RhyzaEntity;

public class RhyzaRenderer extends EntityRenderer<RhyzaEntity> {
    public RhyzaRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
