// Stand-in for FML's FMLPaths: folders under the run folder (system property mc.run, default "run").
package net.minecraftforge.fml.loading;

import java.nio.file.Path;
import java.nio.file.Paths;

public enum FMLPaths {
    GAMEDIR(""), CONFIGDIR("config");

    private final String relative;

    FMLPaths(String relative) { this.relative = relative; }

    public Path get() {
        return Paths.get(System.getProperty("mc.run", "run")).toAbsolutePath().resolve(relative);
    }
}
