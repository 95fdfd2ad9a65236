// Stand-in for Minecraft's MinecraftClient (class_310), not the game's code.
package net.minecraft;

public class class_310 {
    /**
     * Settable here; the game keeps one client for its whole run.
     */
    public static class_310 instance = new class_310();

    public class_746 field_1724;
    public class_636 field_1761;
    public final class_329 field_1705 = new class_329();
    public final class_327 field_1772 = new class_327();
    public final class_315 field_1690 = new class_315();
    public final class_1144 sounds = new class_1144();

    public static class_310 method_1551() {
        return instance;
    }

    public class_1144 method_1483() {
        return sounds;
    }
}
