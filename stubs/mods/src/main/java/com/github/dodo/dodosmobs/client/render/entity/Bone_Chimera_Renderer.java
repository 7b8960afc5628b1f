// Stand-in for dodosmobs' Bone_Chimera_Renderer: draws nothing.
package com.github.dodo.dodosmobs.client.render.entity;

import com.github.dodo.dodosmobs.entity.Bone_Chimera_Entity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * At most a name tag and no shadow, unlike the mod's renderer, which draws the chimera's model.
 */
public class Bone_Chimera_Renderer extends EntityRenderer<Bone_Chimera_Entity> {
    public Bone_Chimera_Renderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
