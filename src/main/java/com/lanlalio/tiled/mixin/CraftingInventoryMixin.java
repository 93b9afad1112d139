package com.lanlalio.tiled.mixin;

import net.minecraft.class_1263;
import net.minecraft.class_1715;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Raises the per-slot stack limit of this inventory to 99.
 */
@Mixin(class_1715.class)
public abstract class CraftingInventoryMixin implements class_1263 {

    @Override
    public int method_5444() {
        // Must match SLOT_LIMIT in ServerPlayNetworkHandlerMixin, which caps accepted creative
        // counts.
        return 99;
    }
}
