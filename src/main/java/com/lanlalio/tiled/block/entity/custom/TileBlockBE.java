/*
 * Builds a stack of one tile block that carries the given Tiles layout as its TILES component.
 */
package com.lanlalio.tiled.block.entity.custom;

import com.lanlalio.tiled.Tiled;
import com.lanlalio.tiled.block.entity.records.Tiles;

import net.minecraft.class_1799;

public class TileBlockBE {

    public static class_1799 getStackWith(Tiles tiles) {
        class_1799 stack = new class_1799(Tiled.TILE_BLOCK);
        stack.method_57379(Tiled.TILES, tiles);
        return stack;
    }
}
