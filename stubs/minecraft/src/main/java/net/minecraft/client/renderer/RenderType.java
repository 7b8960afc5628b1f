// Stand-in for Minecraft's RenderType: a named way of drawing.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    private final String name;

    private RenderType(String name) {
        this.name = name;
    }

    /** lines() */
    public static RenderType m_110504_() { return new RenderType("lines"); }

    /** energySwirl(texture, u, v) */
    public static RenderType m_110436_(ResourceLocation texture, float u, float v) { return new RenderType("energy_swirl " + texture); }

    @Override
    public String toString() { return name; }
}
