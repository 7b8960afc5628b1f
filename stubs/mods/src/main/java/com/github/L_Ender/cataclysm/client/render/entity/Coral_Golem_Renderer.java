// Stand-in for Cataclysm's Coral_Golem_Renderer: draws nothing.
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.Deepling.Coral_Golem_Entity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * No model is drawn here, unlike the mod's renderer.
 */
public class Coral_Golem_Renderer extends EntityRenderer<Coral_Golem_Entity> {
    public Coral_Golem_Renderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
