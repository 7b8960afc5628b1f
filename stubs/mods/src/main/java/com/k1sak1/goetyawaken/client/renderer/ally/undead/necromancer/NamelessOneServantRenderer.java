// Stand-in for Goety Awaken's NamelessOneServantRenderer: draws nothing.
package com.k1sak1.goetyawaken.client.renderer.ally.undead.necromancer;

import com.k1sak1.goetyawaken.common.entities.ally.undead.necromancer.NamelessOneServant;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class NamelessOneServantRenderer extends EntityRenderer<NamelessOneServant> {
    public NamelessOneServantRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
