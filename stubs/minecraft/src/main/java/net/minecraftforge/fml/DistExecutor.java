// Stand-in for FML's DistExecutor: runs code only on the named side.
package net.minecraftforge.fml;

import java.util.function.Supplier;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class DistExecutor {
    public interface SafeRunnable extends Runnable, java.io.Serializable {}

    public static void safeRunWhenOn(Dist dist, Supplier<SafeRunnable> toRun) {
        if (FMLEnvironment.dist == dist) toRun.get().run();
    }
}
