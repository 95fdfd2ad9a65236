// Stand-in for Minecraft's Item (class_1792), not the game's code.
package net.minecraft;

public record class_1792(String name, int maxCount, int maxDamage, class_4174 food) {
    public static final class class_9635 {}
}
