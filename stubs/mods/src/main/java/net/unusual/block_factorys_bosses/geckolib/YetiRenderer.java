// Stand-in for block_factorys_bosses' YetiRenderer: draws nothing.
package net.unusual.block_factorys_bosses.geckolib;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.unusual.block_factorys_bosses.entity.boss.yeti.YetiEntity;

public class YetiRenderer extends EntityRenderer<YetiEntity> {
    public YetiRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
