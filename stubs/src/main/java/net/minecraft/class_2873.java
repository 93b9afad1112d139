// Stand-in for Minecraft's CreativeInventoryActionC2SPacket.
package net.minecraft;

public record class_2873(class_1799 method_12479) {
}
