// Stand-in for Twilight Forest's SnowQueenModel.
package twilightforest.client.model.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import twilightforest.entity.boss.SnowQueen;

public class SnowQueenModel extends EntityModel<SnowQueen> {
    /**
     * The root is ignored; Twilight Forest's model builds its parts from it.
     */
    public SnowQueenModel(ModelPart root) {}
}
