// Stand-in for Minecraft's PlayerScreenHandler (class_1723), not the game's code.
package net.minecraft;

public class class_1723 {
    public int field_7763;
}
