// Stand-in for FML's ModLoadingContext: the mod being constructed.
package net.minecraftforge.fml;

import net.minecraftforge.fml.config.IConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    /**
     * One static field here, where Forge keeps the active container per thread.
     */
    static ModContainer active;

    public static ModLoadingContext get() { return INSTANCE; }

    public ModContainer getActiveContainer() { return active; }

    public void registerConfig(ModConfig.Type type, IConfigSpec<?> spec) {
        active.addConfig(new ModConfig(type, spec, active, active.getModId() + "-" + type.extension() + ".toml"));
    }

    public void registerConfig(ModConfig.Type type, IConfigSpec<?> spec, String fileName) {
        active.addConfig(new ModConfig(type, spec, active, fileName));
    }
}
