// Stand-in for block_factorys_bosses' InfernalDragonRenderer: draws nothing.
package net.unusual.block_factorys_bosses.geckolib.dragon.boss;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.unusual.block_factorys_bosses.entity.boss.dragon.boss.InfernalDragonEntity;

public class InfernalDragonRenderer extends EntityRenderer<InfernalDragonEntity> {
    public InfernalDragonRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
