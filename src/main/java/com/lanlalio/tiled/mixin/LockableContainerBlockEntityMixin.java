/*
 * Mixes into class_2624 so its method_5444 returns a fixed 99, matching SLOT_LIMIT in
 * ServerPlayNetworkHandlerMixin.
 */
package com.lanlalio.tiled.mixin;

import net.minecraft.class_1263;
import net.minecraft.class_2624;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_2624.class)
public abstract class LockableContainerBlockEntityMixin implements class_1263 {

    @Override
    public int method_5444() {
        return 99;
    }
}
