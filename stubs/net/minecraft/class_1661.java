// Stand-in for Minecraft's PlayerInventory (class_1661), not the game's code.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public final class_1799[] stacks = new class_1799[41];
    private int selected;

    public class_1661() {
        // Empty slots hold null-item stacks; the game shares one air stack.
        Arrays.setAll(stacks, i -> new class_1799(null));
    }

    public class_1799 method_5438(int slot) {
        return stacks[slot];
    }

    public int method_5439() {
        return stacks.length;
    }

    public int method_67532() {
        return selected;
    }

    public void method_61496(int slot) {
        selected = slot;
    }
}
