// Stand-in for FML's mod loading, as the host runs it: finds the @Mod and @Mod.EventBusSubscriber
// classes under each mods.toml root, constructs the mods with their buses, registers the
// subscribers, then fires the registry, attribute, config and setup events.
package net.minecraftforge.fml;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static final Map<String, ModContainer> CONTAINERS = new LinkedHashMap<>();
    private static boolean loaded;

    /**
     * A static, once-only load, unlike Forge's ModLoader instance, whose stages the game drives.
     */
    public static synchronized void load() {
        if (loaded) return;
        loaded = true;
        net.minecraft.server.Bootstrap.bootStrap();
        ModList mods = ModList.get();
        List<Class<?>> modClasses = new ArrayList<>();
        List<Class<?>> subscribers = new ArrayList<>();
        for (URL root : mods.getModIds().stream().map(mods::rootOf).distinct().toList()) {
            for (String name : classNames(root)) {
                if (net.minecraftforge.fml.loading.mixin.MixinAgent.isMixin(name)) continue;
                Class<?> cls;
                try {
                    // Loads each listed class, without initializing it, to read its annotations,
                    // where FML reads them from scan data and loads no class.
                    cls = Class.forName(name, false, ModLoader.class.getClassLoader());
                    if (cls.isAnnotationPresent(Mod.class)) modClasses.add(cls);
                    if (cls.isAnnotationPresent(Mod.EventBusSubscriber.class)) subscribers.add(cls);
                } catch (Throwable e) {
                    // a class that cannot load (a missing optional dependency) holds no entry point
                }
            }
        }
        for (Class<?> cls : modClasses) {
            String id = cls.getAnnotation(Mod.class).value();
            if (!mods.isLoaded(id)) continue;
            ModContainer container = CONTAINERS.computeIfAbsent(id, ModContainer::new);
            ModLoadingContext.active = container;
            try {
                container.instance = cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot construct mod " + id, e.getCause() == null ? e : e.getCause());
            } finally {
                ModLoadingContext.active = null;
            }
        }
        Dist dist = FMLEnvironment.dist;
        for (Class<?> cls : subscribers) {
            Mod.EventBusSubscriber sub = cls.getAnnotation(Mod.EventBusSubscriber.class);
            if (!List.of(sub.value()).contains(dist)) continue;
            String id = sub.modid();
            // An empty modid puts a MOD-bus subscriber in a container keyed by the empty id, where
            // Forge uses the owning mod's id.
            if (!id.isEmpty() && !mods.isLoaded(id)) continue;
            if (sub.bus() == Mod.EventBusSubscriber.Bus.MOD) {
                CONTAINERS.computeIfAbsent(id, ModContainer::new).getEventBus().register(cls);
            } else {
                MinecraftForge.EVENT_BUS.register(cls);
            }
        }
        for (ResourceKey<?> key : new ArrayList<>(BuiltInRegistries.REGISTRIES.keySet())) {
            postModBus(new RegisterEvent((ResourceKey) key));
        }
        net.minecraft.server.Bootstrap.createAttributes();
        postModBus(new net.minecraftforge.event.entity.EntityAttributeCreationEvent(net.minecraft.world.entity.ai.attributes.DefaultAttributes.SUPPLIERS));
        postModBus(new net.minecraftforge.event.entity.EntityAttributeModificationEvent(net.minecraft.world.entity.ai.attributes.DefaultAttributes.SUPPLIERS));
        loadConfigs();
        postModBus(new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT) {
            postModBus(new net.minecraftforge.client.event.EntityRenderersEvent.RegisterRenderers());
            postModBus(new net.minecraftforge.client.event.RegisterKeyMappingsEvent());
            postModBus(new net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent());
        }
    }

    /** Reads (or writes with defaults) every registered config file under config/. */
    public static void loadConfigs() {
        for (ModContainer container : CONTAINERS.values()) {
            for (ModConfig config : container.getConfigs()) {
                // Every config type, SERVER included, is read from config/ here, where Forge loads
                // SERVER configs per world when the server starts.
                if (config.getSpec() instanceof ForgeConfigSpec spec) {
                    Path file = FMLPaths.CONFIGDIR.get().resolve(config.getFileName());
                    try {
                        Files.createDirectories(file.getParent());
                    } catch (java.io.IOException e) {
                        throw new IllegalStateException(e);
                    }
                    spec.load(file);
                }
            }
        }
    }

    /** Fires an event on the bus of every mod. */
    public static void postModBus(Event event) {
        // Posts to each bus in turn on the calling thread, where FML dispatches some lifecycle
        // events to mods in parallel.
        for (ModContainer container : CONTAINERS.values()) container.getEventBus().post(event);
    }

    public static ModContainer container(String modId) { return CONTAINERS.get(modId); }

    private static List<String> classNames(URL root) {
        List<String> names = new ArrayList<>();
        try {
            if (root.getProtocol().equals("jar")) {
                String path = root.getPath();
                File jar = new File(new URL(path.substring(0, path.indexOf("!/"))).toURI());
                try (JarFile file = new JarFile(jar)) {
                    file.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class") && !n.contains("META-INF"))
                            .forEach(n -> names.add(n.substring(0, n.length() - 6).replace('/', '.')));
                }
            } else {
                Path base = Paths.get(root.toURI());
                try (Stream<Path> files = Files.walk(base)) {
                    files.filter(p -> p.toString().endsWith(".class")).sorted().forEach(p -> {
                        String rel = base.relativize(p).toString();
                        names.add(rel.substring(0, rel.length() - 6).replace(File.separatorChar, '.'));
                    });
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot list classes of " + root, e);
        }
        return names;
    }
}
