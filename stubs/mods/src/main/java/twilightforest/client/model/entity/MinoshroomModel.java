// Stand-in for Twilight Forest's MinoshroomModel.
package twilightforest.client.model.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import twilightforest.entity.boss.Minoshroom;

public class MinoshroomModel extends EntityModel<Minoshroom> {
    /**
     * The root is ignored; Twilight Forest's model builds its parts from it.
     */
    public MinoshroomModel(ModelPart root) {}
}
