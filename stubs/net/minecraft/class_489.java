// Stand-in for Minecraft's AbstractFurnaceScreen (class_489), not the game's code.
package net.minecraft;

public class class_489<T extends class_1720> extends class_437 {
    private final T handler;

    public class_489(T handler) {
        this.handler = handler;
    }

    public T method_17577() {
        return handler;
    }
}
