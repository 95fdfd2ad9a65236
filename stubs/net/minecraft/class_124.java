// Stand-in for Minecraft's Formatting (class_124), not the game's code.
package net.minecraft;

public enum class_124 {
    field_1060(0x55FF55), field_1054(0xFFFF55), field_1061(0xFF5555), field_1065(0xFFAA00);

    public final int rgb;

    class_124(int rgb) {
        this.rgb = rgb;
    }
}
