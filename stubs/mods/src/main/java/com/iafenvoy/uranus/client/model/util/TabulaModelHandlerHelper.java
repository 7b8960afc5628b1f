// Stand-in for Uranus' TabulaModelHandlerHelper: the Tabula models by name.
package com.iafenvoy.uranus.client.model.util;

import com.iafenvoy.uranus.client.model.TabulaModel;
import java.util.function.Supplier;

public class TabulaModelHandlerHelper {
    /** The named model with the supplier's animator (the host has no model files, so the model is empty). */
    public static TabulaModel getModel(String name, Supplier<?> animator) {
        return new TabulaModel(animator.get());
    }
}
