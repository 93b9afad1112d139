/*
 * Declares the item tag key tiled:concrete, so code can test whether a stack is one of the items
 * that the tag lists.
 */
package com.lanlalio.tiled.util;

import com.lanlalio.tiled.Tiled;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class ModTags {

    public static class Items {
        public static final class_6862<class_1792> CONCRETE =
                class_6862.method_40092(class_7924.field_41197, class_2960.method_60655(Tiled.MOD_ID, "concrete"));
    }
}
