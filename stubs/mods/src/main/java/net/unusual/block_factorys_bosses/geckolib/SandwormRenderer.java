// Stand-in for block_factorys_bosses' SandwormRenderer: draws nothing.
package net.unusual.block_factorys_bosses.geckolib;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.unusual.block_factorys_bosses.entity.boss.worm.SandwormEntity;

public class SandwormRenderer extends EntityRenderer<SandwormEntity> {
    public SandwormRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
