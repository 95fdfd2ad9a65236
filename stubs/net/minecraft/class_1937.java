// Stand-in for Minecraft's World (class_1937), not the game's code: one light level everywhere.
package net.minecraft;

public class class_1937 {
    public static final class_2960 field_25179 = class_2960.method_60655("minecraft", "overworld");

    private final class_2960 key;
    public int light = 15;

    public class_1937(class_2960 key) {
        this.key = key;
    }

    public class_2960 method_27983() {
        return key;
    }

    public int method_22339(class_2338 pos) {
        return light;
    }
}
