// Stand-in for Minecraft's TextRenderer (class_327), not the game's code.
package net.minecraft;

public class class_327 {
    /**
     * Every character counts 6 wide; the game measures each glyph.
     */
    public int method_1727(String text) {
        return 6 * text.length();
    }

    public int method_27525(class_2561 text) {
        return method_1727(text.getString());
    }
}
