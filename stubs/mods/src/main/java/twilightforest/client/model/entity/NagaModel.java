// Stand-in for Twilight Forest's NagaModel.
package twilightforest.client.model.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import twilightforest.entity.boss.Naga;

public class NagaModel extends EntityModel<Naga> {
    /**
     * The root is ignored; Twilight Forest's model builds its parts from it.
     */
    public NagaModel(ModelPart root) {}
}
