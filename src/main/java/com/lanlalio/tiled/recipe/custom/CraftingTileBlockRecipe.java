/*
 * Crafting recipe that turns a 2x2 block of concrete-tagged stacks in an otherwise empty grid into
 * 4 tile stacks recording each corner's item. method_8115 and method_8116 delegate to matches and
 * craft. Both rely on findTopLeft, which gives the block's top-left slot or -1. craft then reads
 * the four cells into Tiles and builds the result with TileBlockBE.getStackWith.
 */
package com.lanlalio.tiled.recipe.custom;

import com.lanlalio.tiled.block.entity.custom.TileBlockBE;
import com.lanlalio.tiled.block.entity.records.Tiles;
import com.lanlalio.tiled.recipe.ModRecipeSerializers;
import com.lanlalio.tiled.util.ModTags;

import net.minecraft.class_1799;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_9694;

public class CraftingTileBlockRecipe extends class_1852 {

    public CraftingTileBlockRecipe(class_7710 category) {
        super(category);
    }

    public boolean matches(class_9694 input, class_1937 world) {
        return findTopLeft(input) != -1;
    }

    private boolean isValidIngredient(class_1799 stack) {
        // Tests only method_31573 against the concrete tag, with no separate method_7960 check.
        return stack.method_31573(ModTags.Items.CONCRETE);
    }

    public class_1799 craft(class_9694 input, class_7225.class_7874 lookup) {
        int topLeft = findTopLeft(input);
        if (topLeft == -1) return class_1799.field_8037;

        int width = input.method_59991();
        // Cells are passed in the order top-left, top-right, bottom-left, bottom-right. With width
        // 3 and topLeft 0, that is slots 0, 1, 3 and 4.
        Tiles tiles = new Tiles(
                input.method_59984(topLeft).method_7909(),
                input.method_59984(topLeft + 1).method_7909(),
                input.method_59984(topLeft + width).method_7909(),
                input.method_59984(topLeft + width + 1).method_7909()
        );
        class_1799 stack = TileBlockBE.getStackWith(tiles);
        // Passes 4 to method_7939, one per cell.
        stack.method_7939(4);
        return stack;
    }

    // Slot index of the top-left corner of a 2x2 block of concrete with all other slots empty, or -1.
    private int findTopLeft(class_9694 input) {
        int width = input.method_59991();
        int height = input.method_59992();

        // The strict bounds keep the right and lower neighbours of each position inside the grid.
        for (int y = 0; y < height - 1; y++) {
            for (int x = 0; x < width - 1; x++) {
                int i0 = x + y * width;
                int i1 = i0 + 1;
                int i2 = i0 + width;
                int i3 = i2 + 1;

                if (isValidIngredient(input.method_59984(i0)) &&
                        isValidIngredient(input.method_59984(i1)) &&
                        isValidIngredient(input.method_59984(i2)) &&
                        isValidIngredient(input.method_59984(i3))) {

                    // The first 2x2 position whose cells all pass decides the outcome. A non-empty
                    // slot outside it returns -1 at once, and later positions are not tried.
                    for (int i = 0; i < input.method_59983(); i++) {
                        if (i != i0 && i != i1 && i != i2 && i != i3 && !input.method_59984(i).method_7960())
                            return -1;
                    }
                    return i0;
                }
            }
        }
        return -1;
    }

    @Override
    public boolean method_8113(int width, int height) {
        // Two is the smallest width and height that can hold the block.
        return width >= 2 && height >= 2;
    }

    @Override
    public class_1865<?> method_8119() {
        return ModRecipeSerializers.CRAFTING_TILE_BLOCK;
    }

    @Override
    public class_1799 method_8116(class_9694 input, class_7225.class_7874 lookup) {
        return craft(input, lookup);
    }

    @Override
    public boolean method_8115(class_9694 input, class_1937 world) {
        return matches(input, world);
    }
}
