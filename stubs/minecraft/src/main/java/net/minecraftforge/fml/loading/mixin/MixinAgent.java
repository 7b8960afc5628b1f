// Stands in for the launcher's Mixin start-up: a Java agent (-javaagent:<this jar>) that boots Mixin with the
// host's service, adds the mixin config of every mod (the [[mixins]] config= entries of the mods.toml files),
// enters the DEFAULT phase and passes every game and mod class through Mixin's transformer as it loads.
package net.minecraftforge.fml.loading.mixin;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class MixinAgent {
    /** Class name prefixes that are libraries, not game or mod classes. */
    private static final String[] LIBRARIES = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/",
            "org/objectweb/", "com/google/", "org/slf4j/", "com/electronwill/", "org/junit/", "org/opentest4j/",
            "org/apiguardian/", "org/apache/", "net/minecraftforge/fml/loading/mixin/"};

    /** The packages of the mods' mixin classes, which are never loaded as classes of their own. */
    private static final Set<String> MIXIN_PACKAGES = new HashSet<>();

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        for (String config : configs()) Mixins.addConfiguration(config);
        Mixins.getConfigs().forEach(config -> MIXIN_PACKAGES.add(config.getConfig().getMixinPackage()));
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        // the launcher knows its side from its command line; a mixin config's "client" mixins apply on the client only
        MixinEnvironment.getCurrentEnvironment().setSide(isClient() ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER);
        IMixinTransformer transformer = HostMixinService.transformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (loader == null || name == null || redefined != null) return null;
                for (String prefix : LIBRARIES) if (name.startsWith(prefix)) return null;
                try {
                    String dotted = name.replace('/', '.');
                    byte[] out = transformer.transformClassBytes(dotted, dotted, bytes);
                    return out == bytes ? null : out;
                } catch (Throwable e) {
                    // the JVM would drop the error silently and load the class unchanged
                    System.err.println("Mixin could not transform " + name + ": " + e);
                    e.printStackTrace();
                    return null;
                }
            }
        });
    }

    /** Whether the host starts as a client: --client among the main class's arguments, or -Dmc.client=true. */
    static boolean isClient() {
        return Boolean.getBoolean("mc.client") || List.of(System.getProperty("sun.java.command", "").split(" ")).contains("--client");
    }

    /** Whether the class is one of the mods' mixins (a mod-class scan must leave it alone). */
    public static boolean isMixin(String className) {
        return MIXIN_PACKAGES.stream().anyMatch(className::startsWith);
    }

    /** The mixin configs named by [[mixins]] config="..." in every META-INF/mods.toml on the class path. */
    static List<String> configs() throws Exception {
        List<String> configs = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("META-INF/mods.toml"))) {
            Config toml;
            try (var reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                toml = new TomlParser().parse(reader);
            }
            List<Config> mixins = toml.get("mixins");
            if (mixins != null) for (Config mixin : mixins) configs.add(mixin.get("config"));
        }
        return configs;
    }
}
