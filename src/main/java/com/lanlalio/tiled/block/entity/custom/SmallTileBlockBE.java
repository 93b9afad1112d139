/*
 * Builds a stack of one small tile block that carries the given SmallTiles layout as its
 * SMALL_TILES component.
 */
package com.lanlalio.tiled.block.entity.custom;

import com.lanlalio.tiled.Tiled;
import com.lanlalio.tiled.block.entity.records.SmallTiles;

import net.minecraft.class_1799;

public class SmallTileBlockBE {

    public static class_1799 getStackWith(SmallTiles tiles) {
        class_1799 stack = new class_1799(Tiled.SMALL_TILE_BLOCK);
        stack.method_57379(Tiled.SMALL_TILES, tiles);
        return stack;
    }
}
