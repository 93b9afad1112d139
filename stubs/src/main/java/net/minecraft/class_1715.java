// Stand-in for Minecraft's CraftingInventory.
package net.minecraft;

import java.util.Arrays;
import java.util.List;

public class class_1715 implements class_1263 {
    private final int width;
    private final int height;
    private final class_1799[] stacks;

    /**
     * Unlike Minecraft's CraftingInventory, this constructor takes no screen handler.
     */
    public class_1715(int width, int height) {
        this.width = width;
        this.height = height;
        stacks = new class_1799[width * height];
        Arrays.fill(stacks, class_1799.field_8037);
    }

    public void method_5447(int slot, class_1799 stack) {
        stacks[slot] = stack;
    }

    public class_9694 method_59961() {
        return new class_9694(width, height, List.of(stacks));
    }
}
