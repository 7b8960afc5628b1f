// Stand-in for Twilight Forest's AlphaYetiModel.
package twilightforest.client.model.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import twilightforest.entity.boss.AlphaYeti;

public class AlphaYetiModel extends EntityModel<AlphaYeti> {
    /**
     * The root is ignored; Twilight Forest's model builds its parts from it.
     */
    public AlphaYetiModel(ModelPart root) {}
}
