/*
 * Tiling table recipe that turns a 2x2 block of concrete-tagged stacks, with the rest of the grid
 * empty, into 4 tile stacks recording the item in each corner. findTopLeft drives both matching
 * and crafting. It tries each 2x2 position row by row and accepts the first one whose four cells
 * pass isValidIngredient and whose other slots are all empty. Crafting reads the four cells from
 * that corner into Tiles and builds the result with TileBlockBE.getStackWith.
 */
package com.lanlalio.tiled.recipe;

import com.lanlalio.tiled.block.entity.custom.TileBlockBE;
import com.lanlalio.tiled.block.entity.records.Tiles;
import com.lanlalio.tiled.util.ModTags;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_3956;
import net.minecraft.class_7225;

public record TilingTableTileBlockRecipe(class_1856 inputItem, class_1799 output) implements class_1860<TilingTableRecipeInput> {

    @Override
    public class_2371<class_1856> method_8117() {
        class_2371<class_1856> list = class_2371.method_10211();
        list.add(inputItem);
        return list;
    }

    @Override
    public boolean method_8115(TilingTableRecipeInput input, class_1937 world) {
        return findTopLeft(input) != -1;
    }

    @Override
    public class_1799 method_8116(TilingTableRecipeInput input, class_7225.class_7874 lookup) {
        int topLeft = findTopLeft(input);
        // With no valid block, this returns field_8037 from class_1799 instead of a partial
        // result.
        if (topLeft == -1) return class_1799.field_8037;

        int width = input.getWidth();
        // Corners are taken relative to topLeft: +1 is the cell to the right and +width is the
        // cell below. With width 3 and topLeft 4, the corners are slots 4, 5, 7 and 8.
        class_1799 tl = input.getResolvedStack(topLeft);
        class_1799 tr = input.getResolvedStack(topLeft + 1);
        class_1799 bl = input.getResolvedStack(topLeft + width);
        class_1799 br = input.getResolvedStack(topLeft + width + 1);

        Tiles tiles = new Tiles(tl.method_7909(), tr.method_7909(), bl.method_7909(), br.method_7909());
        class_1799 result = TileBlockBE.getStackWith(tiles);
        // Passes 4 to method_7939, one per concrete cell.
        result.method_7939(4);
        return result;
    }

    // Slot index of the top-left corner of a 2x2 block of concrete with all other slots empty, or -1.
    private int findTopLeft(TilingTableRecipeInput input) {
        int width = input.getWidth();
        int height = input.getHeight();
        // The strict bounds leave room for the cell to the right and the row below, so i1 to i3
        // always stay inside the grid.
        for (int y = 0; y < height - 1; y++) {
            for (int x = 0; x < width - 1; x++) {
                int i0 = x + y * width;
                int i1 = i0 + 1;
                int i2 = i0 + width;
                int i3 = i2 + 1;

                if (isValidIngredient(input.getResolvedStack(i0)) &&
                        isValidIngredient(input.getResolvedStack(i1)) &&
                        isValidIngredient(input.getResolvedStack(i2)) &&
                        isValidIngredient(input.getResolvedStack(i3))) {

                    boolean othersEmpty = true;
                    // Every slot index below method_59983, other than the four block cells, must
                    // report empty through method_59984. A single non-empty slot rejects this
                    // position, and the scan moves on to the next one.
                    for (int i = 0; i < input.method_59983(); i++) {
                        if (i != i0 && i != i1 && i != i2 && i != i3) {
                            if (!input.method_59984(i).method_7960()) {
                                othersEmpty = false;
                                break;
                            }
                        }
                    }
                    if (othersEmpty) return i0;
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
        // Two by two is the smallest grid in which the scan can fit a block.
        return width >= 2 && height >= 2;
    }

    @Override
    public class_1799 method_8110(class_7225.class_7874 registriesLookup) {
        return output;
    }

    @Override
    public class_1865<?> method_8119() {
        return ModRecipeSerializers.TILING_TABLE_TILE_BLOCK_RECIPE;
    }

    @Override
    public class_3956<?> method_17716() {
        return ModRecipes.TILING_TABLE_TILE_BLOCK_TYPE;
    }
}
