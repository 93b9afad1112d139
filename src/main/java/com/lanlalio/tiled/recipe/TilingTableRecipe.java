/*
 * Tiling table recipe that turns a 4x4 block of concrete-tagged stacks into 16 small tile stacks,
 * recording which item sat in each of the 16 cells. Both the match check and crafting call
 * findTopLeft, which scans the TilingTableRecipeInput grid row by row for the first fitting block.
 * Crafting then reads that block from its corner in row-major order into SmallTiles and builds the
 * result through SmallTileBlockBE.getStackWith. Slots outside the block are never inspected, so
 * items elsewhere in the grid do not stop a match.
 */
package com.lanlalio.tiled.recipe;

import com.lanlalio.tiled.block.entity.custom.SmallTileBlockBE;
import com.lanlalio.tiled.block.entity.records.SmallTiles;
import com.lanlalio.tiled.util.ModTags;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_3956;
import net.minecraft.class_7225;

public record TilingTableRecipe(class_1856 inputItem, class_1799 output) implements class_1860<TilingTableRecipeInput> {

    @Override
    public class_2371<class_1856> method_8117() {
        class_2371<class_1856> list = class_2371.method_10211();
        list.add(inputItem);
        return list;
    }

    @Override
    public boolean method_8115(TilingTableRecipeInput input, class_1937 world) {
        // A grid matches exactly when the scan finds some 4x4 block of valid stacks; nothing else
        // about the input is checked here.
        return findTopLeft(input) != -1;
    }

    @Override
    public class_1799 method_8116(TilingTableRecipeInput input, class_7225.class_7874 lookup) {
        int topLeft = findTopLeft(input);
        // When no block is found this returns field_8037 from class_1799, so calling it on a
        // non-matching grid gives that value rather than failing.
        if (topLeft == -1) return class_1799.field_8037;

        int width = input.getWidth();
        class_1799[] stacks = new class_1799[16];
        int index = 0;

        for (int dy = 0; dy < 4; dy++) {
            for (int dx = 0; dx < 4; dx++) {
                // Splits topLeft into its column (topLeft % width) and row (topLeft / width) and
                // offsets both. With width 5 and topLeft 6, dx 2 and dy 3 give 1 + 2 + 4 * 5 = 23.
                int slot = topLeft % width + dx + (topLeft / width + dy) * width;
                stacks[index++] = input.getResolvedStack(slot);
            }
        }

        // Cells are passed in row-major order: indices 0 to 3 are the top row from left to right,
        // and 12 to 15 are the bottom row.
        SmallTiles tiles = new SmallTiles(
                stacks[0].method_7909(), stacks[1].method_7909(), stacks[2].method_7909(), stacks[3].method_7909(),
                stacks[4].method_7909(), stacks[5].method_7909(), stacks[6].method_7909(), stacks[7].method_7909(),
                stacks[8].method_7909(), stacks[9].method_7909(), stacks[10].method_7909(), stacks[11].method_7909(),
                stacks[12].method_7909(), stacks[13].method_7909(), stacks[14].method_7909(), stacks[15].method_7909()
        );
        class_1799 result = SmallTileBlockBE.getStackWith(tiles);
        // Passes 16 to method_7939, one per cell of the 4x4 block.
        result.method_7939(16);
        return result;
    }

    // Slot index of the top-left corner of the first 4x4 block of concrete, or -1 if there is none.
    private int findTopLeft(TilingTableRecipeInput input) {
        int width = input.getWidth();
        int height = input.getHeight();

        // The inclusive bounds keep every 4x4 window inside the grid. A grid narrower or shorter
        // than 4 skips the loops and yields -1. The first fitting window wins, taking the topmost
        // row first and then the leftmost column.
        for (int y = 0; y <= height - 4; y++) {
            for (int x = 0; x <= width - 4; x++) {
                boolean valid = true;
                for (int dy = 0; dy < 4 && valid; dy++) {
                    for (int dx = 0; dx < 4 && valid; dx++) {
                        int slot = x + dx + (y + dy) * width;
                        if (!isValidIngredient(input.getResolvedStack(slot))) valid = false;
                    }
                }
                if (valid) return x + y * width;
            }
        }
        return -1;
    }

    private boolean isValidIngredient(class_1799 stack) {
        return !stack.method_7960() && stack.method_31573(ModTags.Items.CONCRETE);
    }


    @Override
    public boolean method_8113(int width, int height) {
        // Mirrors the scan bounds, since a side below 4 could never hold the block.
        return width >= 4 && height >= 4;
    }

    @Override
    public class_1799 method_8110(class_7225.class_7874 registriesLookup) {
        // Returns the stored output unchanged; the crafted stack with its per-cell contents comes
        // from method_8116.
        return output;
    }

    @Override
    public class_1865<?> method_8119() {
        return ModRecipeSerializers.TILING_TABLE_SMALL_TILE_BLOCK_RECIPE;
    }

    @Override
    public class_3956<?> method_17716() {
        return ModRecipes.TILING_TABLE_TYPE;
    }
}
