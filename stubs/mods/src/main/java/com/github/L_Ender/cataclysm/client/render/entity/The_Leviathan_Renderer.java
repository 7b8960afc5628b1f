// Stand-in for Cataclysm's The_Leviathan_Renderer: draws nothing.
package com.github.L_Ender.cataclysm.client.render.entity;

import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Leviathan.The_Leviathan_Entity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * No model is drawn here, unlike the mod's renderer.
 */
public class The_Leviathan_Renderer extends EntityRenderer<The_Leviathan_Entity> {
    public The_Leviathan_Renderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
