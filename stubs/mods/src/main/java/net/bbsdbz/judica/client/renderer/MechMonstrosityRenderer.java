// Stand-in for mechmonstrosity's MechMonstrosityRenderer: draws nothing.
package net.bbsdbz.judica.client.renderer;

import net.bbsdbz.judica.entity.MechMonstrosityEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike the mod's, never draws the entity.
 */
public class MechMonstrosityRenderer extends EntityRenderer<MechMonstrosityEntity> {
    public MechMonstrosityRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
