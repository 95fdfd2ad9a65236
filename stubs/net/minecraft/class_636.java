// Stand-in for Minecraft's ClientPlayerInteractionManager (class_636), not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_636 {
    public record Use(class_1268 hand, int selected, class_3965 hit) {}

    public final List<Use> uses = new ArrayList<>();
    private class_1799 cursor = new class_1799(null);

    /**
     * Swaps stacks locally; the game sends the click to the server.
     */
    public void method_2906(int syncId, int slot, int button, class_1713 type, class_1657 player) {
        class_1799[] stacks = player.method_31548().stacks;
        // Player-screen numbers: 5-8 armour head to feet, 9-35 main, 36-44 hotbar, 45 offhand.
        int index = slot < 9 ? 44 - slot : slot < 36 ? slot : slot == 45 ? 40 : slot - 36;
        class_1799 held = stacks[index];
        if (type == class_1713.field_7790) {
            stacks[index] = cursor;
            cursor = held;
        } else {
            stacks[index] = stacks[button];
            stacks[button] = held;
        }
    }

    /**
     * Records the use without consulting the block or item.
     */
    public class_1269 method_2896(class_746 player, class_1268 hand, class_3965 hit) {
        uses.add(new Use(hand, player.method_31548().method_67532(), hit));
        class_1799 stack = hand == class_1268.field_5808 ? player.method_6047() : player.method_6079();
        return new class_1269(!stack.method_7960());
    }
}
