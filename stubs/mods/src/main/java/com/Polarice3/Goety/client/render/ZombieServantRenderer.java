// Stand-in for Goety's ZombieServantRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.ally.undead.zombie.ZombieServant;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base EntityRenderer only; Goety's draws the mob's model.
 */
public class ZombieServantRenderer extends EntityRenderer<ZombieServant> {
    public ZombieServantRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
