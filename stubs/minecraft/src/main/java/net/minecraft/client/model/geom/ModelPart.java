// Stand-in for Minecraft's ModelPart: a baked part of a model (it has no cubes; nothing is drawn).
package net.minecraft.client.model.geom;

public class ModelPart {
}
