// Stand-in for block_factorys_bosses' UnderworldKnightRenderer: draws nothing.
package net.unusual.block_factorys_bosses.geckolib.boss.knight;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.unusual.block_factorys_bosses.entity.boss.knight.UnderworldKnightEntity;

public class UnderworldKnightRenderer extends EntityRenderer<UnderworldKnightEntity> {
    public UnderworldKnightRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
