// Stand-in for Legendary Monsters' TheObliteratorRenderer: draws nothing.
package net.miauczel.legendary_monsters.entity.client.Render;

import net.miauczel.legendary_monsters.entity.TheObliteratorEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class TheObliteratorRenderer extends EntityRenderer<TheObliteratorEntity> {
    public TheObliteratorRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
