// Stand-in for Minecraft's PlayerEntity (class_1657), not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 {
    public final class_1661 inventory = new class_1661();
    public final class_1702 hunger = new class_1702();
    public final List<class_1293> effects = new ArrayList<>();
    public final class_1723 field_7498 = new class_1723();
    public boolean spectator;
    public class_1937 world = new class_1937(class_1937.field_25179);
    public class_2338 pos = new class_2338(0, 64, 0);
    public class_1268 swung;

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1702 method_7344() {
        return hunger;
    }

    public class_1799 method_6047() {
        return inventory.method_5438(inventory.method_67532());
    }

    public class_1799 method_6079() {
        return inventory.method_5438(40);
    }

    public class_1799 method_6118(class_1304 slot) {
        return slot == class_1304.field_6173 ? method_6047() : inventory.method_5438(slot.index);
    }

    public List<class_1293> method_6026() {
        return effects;
    }

    public boolean method_7325() {
        return spectator;
    }

    public class_1937 method_73183() {
        return world;
    }

    public class_2338 method_24515() {
        return pos;
    }

    public void method_6104(class_1268 hand) {
        // Only records the hand; the game's swing also starts the arm animation.
        swung = hand;
    }
}
