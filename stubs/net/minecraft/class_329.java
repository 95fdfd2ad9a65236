// Stand-in for Minecraft's InGameHud (class_329), not the game's code.
package net.minecraft;

public class class_329 {
    public class_2561 overlay;

    /**
     * tinted is ignored; the game cycles the message's colour with it.
     */
    public void method_1758(class_2561 message, boolean tinted) {
        overlay = message;
    }
}
