// Stand-in for Minecraft's AbstractFurnaceScreenHandler (class_1720), not the game's code.
package net.minecraft;

public class class_1720 {
    private final class_3913 propertyDelegate;
    private final class_1735[] slots;

    public class_1720(class_3913 propertyDelegate, class_1735... slots) {
        this.propertyDelegate = propertyDelegate;
        this.slots = slots;
    }

    public class_1735 method_7611(int index) {
        return slots[index];
    }
}
