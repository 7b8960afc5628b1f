// Stand-in for Goety Awaken's VanguardChampionRenderer: draws nothing.
package com.k1sak1.goetyawaken.client.renderer;

import com.k1sak1.goetyawaken.common.entities.ally.undead.skeleton.VanguardChampion;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class VanguardChampionRenderer extends EntityRenderer<VanguardChampion> {
    public VanguardChampionRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
