/*
 * Crafting recipe, built on class_1852 with a class_7710 category, that turns a 4x4 block of
 * concrete-tagged stacks in an otherwise empty grid into 16 small tile stacks. The overridden
 * method_8115 and method_8116 delegate to matches and craft. Both of those run findTopLeft, which
 * returns the slot of the block's top-left corner or -1. craft reads the 16 cells in row-major
 * order into SmallTiles and builds the result through SmallTileBlockBE.getStackWith. A stray item
 * outside the block rejects that position.
 */
package com.lanlalio.tiled.recipe.custom;

import com.lanlalio.tiled.block.entity.custom.SmallTileBlockBE;
import com.lanlalio.tiled.block.entity.records.SmallTiles;
import com.lanlalio.tiled.recipe.ModRecipeSerializers;
import com.lanlalio.tiled.util.ModTags;

import net.minecraft.class_1799;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_9694;

public class CraftingSmallTileBlockRecipe extends class_1852 {

    public CraftingSmallTileBlockRecipe(class_7710 category) {
        super(category);
    }

    public boolean matches(class_9694 input, class_1937 world) {
        return findTopLeft(input) != -1;
    }

    public class_1799 craft(class_9694 input, class_7225.class_7874 lookup) {
        int topLeft = findTopLeft(input);
        // Non-matching input yields field_8037 from class_1799.
        if (topLeft == -1) return class_1799.field_8037;

        int width = input.method_59991();
        class_1799[] stacks = new class_1799[16];
        int index = 0;

        for (int dy = 0; dy < 4; dy++) {
            for (int dx = 0; dx < 4; dx++) {
                // The corner's column and row come from topLeft % width and topLeft / width. With
                // width 4 and topLeft 0, the slots run from 0 to 15 in order.
                int slot = topLeft % width + dx + (topLeft / width + dy) * width;
                stacks[index++] = input.method_59984(slot);
            }
        }

        SmallTiles tiles = new SmallTiles(
                stacks[0].method_7909(), stacks[1].method_7909(), stacks[2].method_7909(), stacks[3].method_7909(),
                stacks[4].method_7909(), stacks[5].method_7909(), stacks[6].method_7909(), stacks[7].method_7909(),
                stacks[8].method_7909(), stacks[9].method_7909(), stacks[10].method_7909(), stacks[11].method_7909(),
                stacks[12].method_7909(), stacks[13].method_7909(), stacks[14].method_7909(), stacks[15].method_7909()
        );
        class_1799 result = SmallTileBlockBE.getStackWith(tiles);
        // Passes 16 to method_7939, one per cell of the block.
        result.method_7939(16);
        return result;
    }

    // Slot index of the top-left corner of a 4x4 block of concrete with all other slots empty, or -1.
    private int findTopLeft(class_9694 input) {
        int width = input.method_59991();
        int height = input.method_59992();

        // The inclusive bounds keep each 4x4 window inside the grid. For a grid under 4 on either
        // side the loops never run, and -1 results.
        for (int y = 0; y <= height - 4; y++) {
            for (int x = 0; x <= width - 4; x++) {
                boolean valid = true;
                for (int dy = 0; dy < 4 && valid; dy++) {
                    for (int dx = 0; dx < 4 && valid; dx++) {
                        int slot = x + dx + (y + dy) * width;
                        if (!isValidIngredient(input.method_59984(slot))) valid = false;
                    }
                }
                if (valid) {
                    int topLeft = x + y * width;
                    // Converts each slot back into column ix and row iy to test whether it lies in
                    // the window. With width 5, x 1 and y 0, slot 5 is column 0, row 1, which is
                    // outside the block, so it must be empty.
                    for (int i = 0; i < input.method_59983(); i++) {
                        int ix = i % width;
                        int iy = i / width;
                        boolean inBlock = ix >= x && ix < x + 4 && iy >= y && iy < y + 4;
                        if (!inBlock && !input.method_59984(i).method_7960()) {
                            valid = false;
                            break;
                        }
                    }
                    // If a stray item fails this window, scanning continues with the next position
                    // instead of returning -1.
                    if (valid) return topLeft;
                }
            }
        }
        return -1;
    }

    private boolean isValidIngredient(class_1799 stack) {
        return !stack.method_7960() && stack.method_31573(ModTags.Items.CONCRETE);
    }

    @Override
    public boolean method_8113(int width, int height) {
        // Rejects grids smaller than 4 on either side before findTopLeft runs, matching its scan
        // bounds.
        return width >= 4 && height >= 4;
    }

    @Override
    public class_1865<?> method_8119() {
        return ModRecipeSerializers.CRAFTING_SMALL_TILE_BLOCK;
    }

    @Override
    public class_1799 method_8116(class_9694 input, class_7225.class_7874 lookup) {
        // Delegates so that the override and the public craft share one code path.
        return craft(input, lookup);
    }

    @Override
    public boolean method_8115(class_9694 input, class_1937 world) {
        return matches(input, world);
    }
}
