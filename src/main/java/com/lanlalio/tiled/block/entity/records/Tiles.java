package com.lanlalio.tiled.block.entity.records;

import net.minecraft.class_1792;

// The four concretes of a tile block.
public record Tiles(class_1792 topLeft, class_1792 topRight, class_1792 bottomLeft, class_1792 bottomRight) {
}
