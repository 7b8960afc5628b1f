// Stand-in for FML's FMLEnvironment: the side the host runs (system property mc.client).
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    public static final Dist dist = Boolean.getBoolean("mc.client") ? Dist.CLIENT : Dist.DEDICATED_SERVER;
}
