/*
 * Checks the mod through the Example helpers: slot limits of 99, which creative stack counts the
 * server accepts, and the results of the two concrete recipes. Each test runs through InGame, so
 * the mod is initialised and the classes under test come from Launcher's transforming class
 * loader.
 */
package com.lanlalio.tiled;

import static org.junit.jupiter.api.Assertions.*;

import com.lanlalio.tiled.block.entity.records.SmallTiles;
import com.lanlalio.tiled.block.entity.records.Tiles;
import java.lang.reflect.*;
import java.util.List;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.*;

@ExtendWith(TiledTest.InGame.class)
public class TiledTest {

    @Test
    public void inventoriesHold99ASlot() {
        assertEquals(List.of(99, 99, 99, 99), Example.slotLimits());
    }

    @Test
    public void creativeStacksUpToTheMaxCountCappedAt99AndNeverBelow64() {
        assertTrue(Example.creative(Example.item(99), 90));
        assertFalse(Example.creative(Example.item(99), 100));
        // Stone was registered with a max count of 64, so 90 is over its limit.
        assertFalse(Example.creative(Example.STONE, 90));
        // Expects the limit to stop at 99 even for a max count of 127.
        assertFalse(Example.creative(Example.item(127), 100));
        // Expects 64 to be accepted even though this item's max count is only 16.
        assertTrue(Example.creative(Example.item(16), 64));
    }

    @Test
    public void twoByTwoOfConcreteCraftsFourTileBlocks() {
        // The 2x2 block sits at slots 4, 5, 7 and 8 of a 3x3 grid, so the recipe must find the
        // pattern away from the top left.
        class_1799 result = Example.craft(Example.grid(3, 4, 2));
        class_1792[] c = Example.CONCRETE;
        assertEquals(Tiled.TILE_BLOCK, result.method_7909());
        assertEquals(4, result.method_7947());
        // The component follows the layout: white at top left, orange at top right, then magenta
        // and light blue below them.
        assertEquals(new Tiles(c[0], c[1], c[2], c[3]), result.method_57824(Tiled.TILES));
        // Slot 5 lies inside the concrete block and slot 0 outside it. Each grid is built afresh
        // because assertRefused changes it.
        assertRefused(Example.grid(3, 4, 2), 5);
        assertRefused(Example.grid(3, 4, 2), 0);
    }

    @Test
    public void fourByFourOfConcreteCraftsSixteenSmallTileBlocks() {
        // A 5x5 grid with the 4x4 block starting at slot 6 (row 1, column 1), covering slots 6-9,
        // 11-14, 16-19 and 21-24.
        class_1799 result = Example.craft(Example.grid(5, 6, 4));
        class_1792[] c = Example.CONCRETE;
        assertEquals(Tiled.SMALL_TILE_BLOCK, result.method_7909());
        assertEquals(16, result.method_7947());
        assertEquals(new SmallTiles(c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11],
                c[12], c[13], c[14], c[15]), result.method_57824(Tiled.SMALL_TILES));
        // Slot 18 lies in the block's third row. Slot 5 lies just left of its top row.
        assertRefused(Example.grid(5, 6, 4), 18);
        assertRefused(Example.grid(5, 6, 4), 5);
    }

    // A stone in the slot, in the block of concrete or outside it, leaves nothing to craft.
    private static void assertRefused(class_1715 grid, int slot) {
        // Overwrites the slot, so a slot inside the block loses its concrete as well as gaining a
        // stone.
        grid.method_5447(slot, new class_1799(Example.STONE));
        assertTrue(Example.craft(grid).method_7960());
    }

    // Runs each test on the copy of this class that the Fabric Loader stand-in loads.
    public static class InGame implements InvocationInterceptor {
        @Override
        public void interceptTestMethod(Invocation<Void> invocation, ReflectiveInvocationContext<Method> context,
                                        ExtensionContext extensionContext) throws Throwable {
            // Skips the copy that JUnit loaded and reruns the method of the same name on a new
            // instance of the class as Launcher.start() loads it. start() loads the mods only on
            // its first call in a JVM.
            invocation.skip();
            Class<?> copy = Launcher.start().loadClass(TiledTest.class.getName());
            try {
                // Looked up by name alone, so each test method must be public and take no
                // arguments.
                copy.getMethod(context.getExecutable().getName()).invoke(copy.getConstructor().newInstance());
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so that a failed assertion is reported as itself.
                throw e.getCause();
            }
        }
    }
}
