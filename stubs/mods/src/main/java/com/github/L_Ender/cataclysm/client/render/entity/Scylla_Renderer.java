// Stand-in for Cataclysm's Scylla_Renderer: draws nothing.
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.Scylla.Scylla_Entity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * No model is drawn here, unlike the mod's renderer.
 */
public class Scylla_Renderer extends EntityRenderer<Scylla_Entity> {
    public Scylla_Renderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
