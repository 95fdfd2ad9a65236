// Stand-in for Minecraft's EquipmentSlot (class_1304), not the game's code: each with its inventory index.
package net.minecraft;

public enum class_1304 {
    field_6173(-1), field_6171(40), field_6169(39), field_6174(38), field_6172(37), field_6166(36);

    final int index;

    class_1304(int index) {
        this.index = index;
    }
}
