// Stand-in for monsterexpansion's SkrytheRenderer: draws nothing.
package net.saksolm.monsterexpansion.entity.client;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.saksolm.monsterexpansion.entity.custom.SkrytheEntity;

public class SkrytheRenderer extends EntityRenderer<SkrytheEntity> {
    public SkrytheRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
