// Stand-in for anka_mobs' AncientWraithRenderer: draws nothing.
package com.ankamobs.mod.client.renderer.wraith;

import com.ankamobs.mod.entity.AncientWraithEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike this stub, the mod's own renderer draws the creature.
 */
public class AncientWraithRenderer extends EntityRenderer<AncientWraithEntity> {
    public AncientWraithRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
