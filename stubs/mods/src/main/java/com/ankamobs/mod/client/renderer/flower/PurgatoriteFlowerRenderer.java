// Stand-in for anka_mobs' PurgatoriteFlowerRenderer: draws nothing.
package com.ankamobs.mod.client.renderer.flower;

import com.ankamobs.mod.entity.PurgatoriteFlowerEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike this stub, the mod's own renderer draws the creature.
 */
public class PurgatoriteFlowerRenderer extends EntityRenderer<PurgatoriteFlowerEntity> {
    public PurgatoriteFlowerRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
