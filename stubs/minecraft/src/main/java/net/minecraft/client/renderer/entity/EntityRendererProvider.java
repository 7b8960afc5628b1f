// Stand-in for Minecraft's EntityRendererProvider.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    /** create(context) */
    EntityRenderer<T> m_174009_(Context context);

    class Context {
        /** bakeLayer(layer): the host has no layer definitions, so the part is empty. */
        public ModelPart m_174023_(ModelLayerLocation layer) { return new ModelPart(); }
    }
}
