package com.lanlalio.tiled.mixin;

import net.minecraft.class_2873;
import net.minecraft.class_3244;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

/**
 * The server's creative inventory action handler checks the received count
 * against a literal {@code 64}. This raises that limit to the max count of
 * the stack carried by the packet, capped at the 99-item slot limit used by
 * the inventories, so larger creative stacks are accepted.
 */
@Mixin(class_3244.class)
public abstract class ServerPlayNetworkHandlerMixin {

    /**
     * Matches the 99 returned by the inventory mixins.
     */
    private static final int SLOT_LIMIT = 99;

    @ModifyConstant(
        method = "method_12070",
        constant = @Constant(intValue = 64)
    )
    private int tiled$allowLargeCreativeStacks(int vanillaMax, class_2873 packet) {
        // The packet parameter must mirror method_12070's argument, as Mixin requires.
        int advertised = packet.method_12479().method_7914();
        // Never below vanillaMax: advertised 16 keeps 64; advertised 128 gives 99.
        return Math.max(vanillaMax, Math.min(advertised, SLOT_LIMIT));
    }
}
