// Stand-in for Ice and Fire CE's IafRenderers: the names of the dragon models.
package com.iafenvoy.iceandfire.registry;

public class IafRenderers {
    public static final String FIRE_DRAGON = "firedragon";
    public static final String ICE_DRAGON = "icedragon";
    public static final String LIGHTNING_DRAGON = "lightningdragon";
}
