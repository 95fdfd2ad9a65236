// Stand-in for Minecraft's KeyBinding (class_304), not the game's code.
package net.minecraft;

public class class_304 {
    public final String name;
    public final int code;
    public final class_11900 category;
    public int presses;

    /**
     * The key type is ignored here, unlike Minecraft.
     */
    public class_304(String name, class_3675.class_307 type, int code, class_11900 category) {
        this.name = name;
        this.code = code;
        this.category = category;
    }

    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }

    // GLFW's codes for letter keys are their capital letters.
    public class_2561 method_16007() {
        return class_2561.method_43470(String.valueOf((char) code));
    }

    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) {
            return new class_11900(id);
        }
    }
}
