// Stand-in for Minecraft's RegistryKeys, each the identifier of a registry.
package net.minecraft;

public class class_7924 {
    public static final class_2960 field_41197 = class_2960.method_60656("item");
}
