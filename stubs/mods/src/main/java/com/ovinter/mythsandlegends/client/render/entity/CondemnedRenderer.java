// Stand-in for mythsandlegends' CondemnedRenderer: draws nothing.
package com.ovinter.mythsandlegends.client.render.entity;

import com.ovinter.mythsandlegends.entity.CondemnedEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class CondemnedRenderer extends EntityRenderer<CondemnedEntity> {
    public CondemnedRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
