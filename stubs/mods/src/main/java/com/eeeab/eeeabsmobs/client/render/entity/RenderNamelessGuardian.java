// Stand-in for EEEAB's Mobs' RenderNamelessGuardian: draws nothing.
package com.eeeab.eeeabsmobs.client.render.entity;

import com.eeeab.eeeabsmobs.sever.entity.EntityNamelessGuardian;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike this stub, the mod's own renderer draws the creature.
 */
public class RenderNamelessGuardian extends EntityRenderer<EntityNamelessGuardian> {
    public RenderNamelessGuardian(EntityRendererProvider.Context context) {
        super(context);
    }
}
