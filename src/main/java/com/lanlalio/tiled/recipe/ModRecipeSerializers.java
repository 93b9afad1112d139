/*
 * Holds the two special-recipe serializers, each building its recipe from the crafting category
 * that a recipe JSON names. Tiled.onInitialize registers them under the ids that a recipe file's
 * "type" refers to.
 */
package com.lanlalio.tiled.recipe;

import com.lanlalio.tiled.recipe.custom.CraftingSmallTileBlockRecipe;
import com.lanlalio.tiled.recipe.custom.CraftingTileBlockRecipe;

import net.minecraft.class_1865;
import net.minecraft.class_1866;

public class ModRecipeSerializers {

    public static final class_1865<CraftingTileBlockRecipe> CRAFTING_TILE_BLOCK =
            new class_1866<>(CraftingTileBlockRecipe::new);

    public static final class_1865<CraftingSmallTileBlockRecipe> CRAFTING_SMALL_TILE_BLOCK =
            new class_1866<>(CraftingSmallTileBlockRecipe::new);
}
