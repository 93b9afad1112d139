// Stand-in for Minecraft's ServerPlayNetworkHandler.
package net.minecraft;

public class class_3244 {
    public boolean method_12070(class_2873 packet) {
        class_1799 stack = packet.method_12479();
        return stack.method_7960() || stack.method_7947() <= 64;
    }
}
