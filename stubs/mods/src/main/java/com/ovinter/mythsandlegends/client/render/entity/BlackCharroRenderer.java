// Stand-in for mythsandlegends' BlackCharroRenderer: draws nothing.
package com.ovinter.mythsandlegends.client.render.entity;

import com.ovinter.mythsandlegends.entity.BlackCharroEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class BlackCharroRenderer extends EntityRenderer<BlackCharroEntity> {
    public BlackCharroRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
