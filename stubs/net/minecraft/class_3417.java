// Stand-in for Minecraft's SoundEvents (class_3417), not the game's code.
package net.minecraft;

public final class class_3417 {
    public static final class_2960 field_14833 = class_2960.method_60655("minecraft", "field_14833");
}
