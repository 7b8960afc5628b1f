// Stand-in for legionary's UnbreakableRenderer: draws nothing.
package com.purity.legionary.entity.renderer;

import com.purity.legionary.entity.Unbreakable;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class UnbreakableRenderer extends EntityRenderer<Unbreakable> {
    public UnbreakableRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
