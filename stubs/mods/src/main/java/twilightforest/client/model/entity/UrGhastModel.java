// Stand-in for Twilight Forest's UrGhastModel.
package twilightforest.client.model.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import twilightforest.entity.boss.UrGhast;

public class UrGhastModel extends EntityModel<UrGhast> {
    /**
     * The root is ignored; Twilight Forest's model builds its parts from it.
     */
    public UrGhastModel(ModelPart root) {}
}
