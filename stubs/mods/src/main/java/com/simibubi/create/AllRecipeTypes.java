// Stand-in for Create's AllRecipeTypes: the recipe types of Create's machines.
package com.simibubi.create;

import net.minecraft.world.item.crafting.RecipeType;

public enum AllRecipeTypes {
    CRUSHING, PRESSING, SANDPAPER_POLISHING, SPLASHING, HAUNTING;

    private final RecipeType<?> type = RecipeType.m_44119_("create:" + name().toLowerCase(java.util.Locale.ROOT));

    @SuppressWarnings("unchecked")
    public <T extends RecipeType<?>> T getType() { return (T) type; }
}
