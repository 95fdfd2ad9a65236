// Stand-in for Minecraft's ItemStack (class_1799), not the game's code.
package net.minecraft;

public class class_1799 {
    public final class_1792 item;
    public int count = 1;
    public int damage;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_7960() {
        // Only a null item counts as empty here; the game also counts a stack with a count of zero
        // or less as empty.
        return item == null;
    }

    public int method_7947() {
        return count;
    }

    public boolean method_7963() {
        return item != null && item.maxDamage() > 0;
    }

    public int method_7936() {
        return item.maxDamage();
    }

    public int method_7919() {
        return damage;
    }

    public int method_7914() {
        return item.maxCount();
    }

    public class_2561 method_7964() {
        return class_2561.method_43470(item.name());
    }

    public boolean method_31574(class_1792 other) {
        return item == other;
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.item == b.item && a.damage == b.damage;
    }

    public <T> T method_58694(class_9331<T> type) {
        return item == null ? null : type.read().apply(item);
    }
}
