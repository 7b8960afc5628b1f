// Stand-in for Twilight Forest's HydraModel.
package twilightforest.client.model.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import twilightforest.entity.boss.Hydra;

public class HydraModel extends EntityModel<Hydra> {
    /**
     * The root is ignored; Twilight Forest's model builds its parts from it.
     */
    public HydraModel(ModelPart root) {}
}
