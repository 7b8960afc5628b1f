// Stand-in for monsterexpansion's LeivekilthRenderer: draws nothing.
package net.saksolm.monsterexpansion.entity.client;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.saksolm.monsterexpansion.entity.custom.LeivekilthEntity;

public class LeivekilthRenderer extends EntityRenderer<LeivekilthEntity> {
    public LeivekilthRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
