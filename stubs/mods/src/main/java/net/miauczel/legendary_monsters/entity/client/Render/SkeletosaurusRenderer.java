// Stand-in for Legendary Monsters' SkeletosaurusRenderer: draws nothing.
package net.miauczel.legendary_monsters.entity.client.Render;

import net.miauczel.legendary_monsters.entity.SkeletosaurusEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class SkeletosaurusRenderer extends EntityRenderer<SkeletosaurusEntity> {
    public SkeletosaurusRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
