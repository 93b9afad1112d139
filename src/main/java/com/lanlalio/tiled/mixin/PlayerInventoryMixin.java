/*
 * Mixes into class_1661 so method_5444 answers 99, the cap the creative-stack check also uses.
 */
package com.lanlalio.tiled.mixin;

import net.minecraft.class_1263;
import net.minecraft.class_1661;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1661.class)
public abstract class PlayerInventoryMixin implements class_1263 {

    @Override
    public int method_5444() {
        return 99;
    }
}
