// Stand-in for Minecraft's PropertyDelegate (class_3913), not the game's code: fuel left, fuel total, cook progress, cook total.
package net.minecraft;

public record class_3913(int... values) {
    public int method_17390(int index) {
        return values[index];
    }
}
