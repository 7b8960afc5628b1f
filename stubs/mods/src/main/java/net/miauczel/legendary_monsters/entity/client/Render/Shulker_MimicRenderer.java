// Stand-in for Legendary Monsters' Shulker_MimicRenderer: draws nothing.
package net.miauczel.legendary_monsters.entity.client.Render;

import net.miauczel.legendary_monsters.entity.Shulker_MimicEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class Shulker_MimicRenderer extends EntityRenderer<Shulker_MimicEntity> {
    public Shulker_MimicRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
