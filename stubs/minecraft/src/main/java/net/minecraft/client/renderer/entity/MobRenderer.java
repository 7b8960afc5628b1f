// Stand-in for Minecraft's MobRenderer: a mob drawn with a model (nothing is drawn).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> extends EntityRenderer<T> {
    public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
    }

    /** scale(entity, poseStack, partialTick): sizes the model before it is drawn. */
    protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {}

    /** getTextureLocation(entity) */
    public abstract ResourceLocation m_5478_(T entity);
}
