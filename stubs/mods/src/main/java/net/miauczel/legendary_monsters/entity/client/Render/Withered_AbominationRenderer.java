// Stand-in for Legendary Monsters' Withered_AbominationRenderer: draws nothing.
package net.miauczel.legendary_monsters.entity.client.Render;

import net.miauczel.legendary_monsters.entity.Withered_AbominationEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class Withered_AbominationRenderer extends EntityRenderer<Withered_AbominationEntity> {
    public Withered_AbominationRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
