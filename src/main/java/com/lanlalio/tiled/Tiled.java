/*
 * Registers the mod's two items, two data component types and two recipe serializers under the
 * "tiled" namespace when the loader calls onInitialize. The objects themselves are built as static
 * fields when the class loads, so other classes can use them directly. A registry can look them up
 * by id only after onInitialize has run.
 */
package com.lanlalio.tiled;

import com.lanlalio.tiled.block.entity.records.SmallTiles;
import com.lanlalio.tiled.block.entity.records.Tiles;
import com.lanlalio.tiled.recipe.ModRecipeSerializers;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

public class Tiled implements ModInitializer {

    public static final String MOD_ID = "tiled";

    public static final class_1792 TILE_BLOCK = new class_1792(new class_1792.class_1793());
    public static final class_1792 SMALL_TILE_BLOCK = new class_1792(new class_1792.class_1793());

    public static final class_9331<Tiles> TILES = class_9331.<Tiles>method_57873().method_57880();
    public static final class_9331<SmallTiles> SMALL_TILES = class_9331.<SmallTiles>method_57873().method_57880();

    @Override
    public void onInitialize() {
        register(class_7923.field_41178, "tile_block", TILE_BLOCK);
        register(class_7923.field_41178, "small_tile_block", SMALL_TILE_BLOCK);
        register(class_7923.field_49658, "tiles", TILES);
        register(class_7923.field_49658, "small_tiles", SMALL_TILES);
        register(class_7923.field_41189, "crafting_tile_block", ModRecipeSerializers.CRAFTING_TILE_BLOCK);
        register(class_7923.field_41189, "crafting_small_tile_block", ModRecipeSerializers.CRAFTING_SMALL_TILE_BLOCK);
    }

    /**
     * The generic bounds let one helper register into the item, component-type and serializer
     * registries alike. Each id is namespaced with MOD_ID, so "tile_block" becomes
     * tiled:tile_block.
     */
    private static <V, T extends V> void register(class_2378<V> registry, String name, T value) {
        class_2378.method_10230(registry, class_2960.method_60655(MOD_ID, name), value);
    }
}
