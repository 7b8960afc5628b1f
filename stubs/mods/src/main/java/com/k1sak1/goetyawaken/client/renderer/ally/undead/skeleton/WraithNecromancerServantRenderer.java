// Stand-in for Goety Awaken's WraithNecromancerServantRenderer: draws nothing.
package com.k1sak1.goetyawaken.client.renderer.ally.undead.skeleton;

import com.k1sak1.goetyawaken.common.entities.ally.undead.necromancer.WraithNecromancerServant;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class WraithNecromancerServantRenderer extends EntityRenderer<WraithNecromancerServant> {
    public WraithNecromancerServantRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
