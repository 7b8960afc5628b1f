// Stand-in for Twilight Forest's LichModel.
package twilightforest.client.model.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import twilightforest.entity.boss.Lich;

public class LichModel extends EntityModel<Lich> {
    /**
     * The root is ignored; Twilight Forest's model builds its parts from it.
     */
    public LichModel(ModelPart root) {}
}
