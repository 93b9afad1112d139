// Stand-in for Minecraft's LockableContainerBlockEntity.
package net.minecraft;

public abstract class class_2624 implements class_1263 {
}
