// Stand-in for EEEAB's Mobs' RenderRelicAnnihilator: draws nothing.
package com.eeeab.eeeabsmobs.client.render.entity;

import com.eeeab.eeeabsmobs.sever.entity.EntityRelicAnnihilator;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike this stub, the mod's own renderer draws the creature.
 */
public class RenderRelicAnnihilator extends EntityRenderer<EntityRelicAnnihilator> {
    public RenderRelicAnnihilator(EntityRendererProvider.Context context) {
        super(context);
    }
}
