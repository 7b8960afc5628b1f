/*
 * Reports whether the Create integration can run. The mod id "create" must be loaded, and each
 * listed class must resolve through this class's loader. A missing class or a linkage error makes
 * the result false.
 */
package com.zaldator.universal_spell.compat.create;

import net.minecraftforge.fml.ModList;

public class CreateCompatDetector {
    private static final String[] REQUIRED_CLASSES = {
        "com.simibubi.create.foundation.block.IBE",
        "com.simibubi.create.content.kinetics.base.DirectionalKineticBlock",
        "com.simibubi.create.content.kinetics.base.GeneratingKineticBlockEntity",
        "com.simibubi.create.content.equipment.goggles.GogglesItem"
    };
    public static boolean isAvailable() {
        if (!ModList.get().isLoaded("create")) return false;
        for (String className : REQUIRED_CLASSES) {
            try {
                // Passing false skips static initializers, so the probe does not run any Create
                // code.
                Class.forName(className, false, CreateCompatDetector.class.getClassLoader());
            } catch (ClassNotFoundException | LinkageError ignored) {
                return false;
            }
        }
        return true;
    }
}
