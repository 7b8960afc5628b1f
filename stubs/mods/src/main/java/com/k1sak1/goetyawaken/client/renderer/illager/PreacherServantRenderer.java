// Stand-in for Goety Awaken's PreacherServantRenderer: draws nothing.
package com.k1sak1.goetyawaken.client.renderer.illager;

import com.k1sak1.goetyawaken.common.entities.ally.illager.PreacherServant;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class PreacherServantRenderer extends EntityRenderer<PreacherServant> {
    public PreacherServantRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
