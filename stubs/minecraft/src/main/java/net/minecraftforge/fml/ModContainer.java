// Stand-in for FML's ModContainer: one loaded mod, its bus, instance and configs.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;

/**
 * Concrete here, unlike Forge's ModContainer, which is abstract.
 */
public class ModContainer {
    private final String modId;
    final IEventBus modBus = new EventBus();
    final List<ModConfig> configs = new ArrayList<>();
    Object instance;

    public ModContainer(String modId) {
        this.modId = modId;
    }

    public String getModId() { return modId; }

    public IEventBus getEventBus() { return modBus; }

    public List<ModConfig> getConfigs() { return configs; }

    public void addConfig(ModConfig config) { configs.add(config); }
}
