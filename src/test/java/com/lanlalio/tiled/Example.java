/*
 * Exercises the mod outside the game. The class registers stone and the sixteen concretes under
 * vanilla ids, loads the recipes found on the classpath, then prints slot limits, which creative
 * stacks the server accepts, and crafting results. TiledTest calls the same helpers and asserts on
 * what they return.
 */
package com.lanlalio.tiled;

import java.util.List;
import net.minecraft.*;

// The README's example: it registers the vanilla items that it uses, then shows what the mod does.
public class Example {

    static final class_1792 STONE = register("stone");
    /**
     * Filled in colour order by the static block, so CONCRETE[i] is the i-th colour and grid()
     * lays the concretes out in that order.
     */
    static final class_1792[] CONCRETE = new class_1792[16];
    static final class_1863 RECIPES;

    static {
        String[] colours = {"white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray",
                "light_gray", "cyan", "purple", "blue", "brown", "green", "red", "black"};
        for (int i = 0; i < 16; i++) CONCRETE[i] = register(colours[i] + "_concrete");
        // Built after the concretes are registered. The constructor throws a checked exception,
        // which a static initialiser must wrap.
        try {
            RECIPES = new class_1863();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void main(String[] args) {
        System.out.println("Slot limits (crafting grid, chest, player, simple): " + slotLimits());
        System.out.println("Creative, 90 of an item of max count 99: " + creative(item(99), 90));
        System.out.println("Creative, 100 of it: " + creative(item(99), 100));
        System.out.println("Creative, 90 of stone: " + creative(STONE, 90));
        // A 3x3 grid with its 2x2 block of concrete starting at slot 4, the centre, so the block
        // covers slots 4, 5, 7 and 8.
        class_1715 grid = grid(3, 4, 2);
        System.out.println("2x2 of concrete in a 3x3 grid: " + craft(grid));
        // Slot 0 lies outside the concrete block, so this shows whether a stray item elsewhere in
        // the grid stops the craft.
        grid.method_5447(0, new class_1799(STONE));
        System.out.println("The same with a stone: " + craft(grid));
        // A 4x4 grid filled entirely, from slot 0, with the sixteen concretes.
        System.out.println("4x4 of concrete: " + craft(grid(4, 0, 4)));
    }

    static List<Integer> slotLimits() {
        return List.of(new class_1715(3, 3).method_5444(), new class_2595().method_5444(),
                new class_1661().method_5444(), new class_1277().method_5444());
    }

    static class_1792 item(int maxCount) {
        // A new, unregistered item whose settings carry the given max count.
        return new class_1792(new class_1792.class_1793().method_7889(maxCount));
    }

    static class_1792 register(String name) {
        // method_60656 supplies the "minecraft" namespace, so ids come out as
        // minecraft:white_concrete and so on.
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(name), item(64));
    }

    static boolean creative(class_1792 item, int count) {
        // Wraps a stack of count items in a creative inventory packet and returns whether the
        // network handler accepts it.
        return new class_3244().method_12070(new class_2873(new class_1799(item, count)));
    }

    // A size x size grid with a side x side block of the concretes, row by row, from the slot topLeft.
    static class_1715 grid(int size, int topLeft, int side) {
        class_1715 grid = new class_1715(size, size);
        for (int i = 0; i < side * side; i++) {
            // Entry i goes to row i / side and column i % side of the block, offset by topLeft
            // with rows size slots wide. For example, size 5, topLeft 6, side 4 and i = 5 give 6 +
            // 1 + 5 = 12.
            grid.method_5447(topLeft + i % side + i / side * size, new class_1799(CONCRETE[i]));
        }
        return grid;
    }

    static class_1799 craft(class_1715 grid) {
        // Crafts from a snapshot of the grid's stacks in a new world. An empty stack means that no
        // recipe matched.
        return RECIPES.craft(grid.method_59961(), new class_1937());
    }
}
