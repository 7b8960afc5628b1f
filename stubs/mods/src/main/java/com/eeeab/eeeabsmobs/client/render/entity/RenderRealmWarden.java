// Stand-in for EEEAB's Mobs' RenderRealmWarden: draws nothing.
package com.eeeab.eeeabsmobs.client.render.entity;

import com.eeeab.eeeabsmobs.sever.entity.EntityRealmWarden;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike this stub, the mod's own renderer draws the creature.
 */
public class RenderRealmWarden extends EntityRenderer<EntityRealmWarden> {
    public RenderRealmWarden(EntityRendererProvider.Context context) {
        super(context);
    }
}
