package com.lanlalio.tiled.block.entity.records;

import net.minecraft.class_1792;

// The sixteen concretes of a small tile block, row by row from the top left.
public record SmallTiles(class_1792 tile1, class_1792 tile2, class_1792 tile3, class_1792 tile4,
                         class_1792 tile5, class_1792 tile6, class_1792 tile7, class_1792 tile8,
                         class_1792 tile9, class_1792 tile10, class_1792 tile11, class_1792 tile12,
                         class_1792 tile13, class_1792 tile14, class_1792 tile15, class_1792 tile16) {
}
