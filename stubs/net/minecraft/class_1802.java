// Stand-in for Minecraft's Items (class_1802), not the game's code: only the items the mod names.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8810 = new class_1792("Torch", 64, 0, null);
    public static final class_1792 field_22001 = new class_1792("Soul Torch", 64, 0, null);
    public static final class_1792 field_8833 = new class_1792("Elytra", 1, 432, null);
    public static final class_1792 field_8288 = new class_1792("Totem of Undying", 1, 0, null);
    public static final class_1792 field_8255 = new class_1792("Shield", 1, 336, null);
    public static final class_1792 field_22028 = new class_1792("Netherite Chestplate", 1, 592, null);
    public static final class_1792 field_8058 = new class_1792("Diamond Chestplate", 1, 528, null);
    public static final class_1792 field_8523 = new class_1792("Iron Chestplate", 1, 240, null);
    public static final class_1792 field_61344 = new class_1792("Copper Chestplate", 1, 176, null);
    public static final class_1792 field_8873 = new class_1792("Chainmail Chestplate", 1, 240, null);
    public static final class_1792 field_8678 = new class_1792("Golden Chestplate", 1, 112, null);
    public static final class_1792 field_8577 = new class_1792("Leather Tunic", 1, 80, null);
    public static final class_1792 field_8511 = new class_1792("Rotten Flesh", 64, 0, new class_4174(4, 0.8f, false));
    public static final class_1792 field_8680 = new class_1792("Spider Eye", 64, 0, new class_4174(2, 3.2f, false));
    public static final class_1792 field_8635 = new class_1792("Poisonous Potato", 64, 0, new class_4174(2, 1.2f, false));
    public static final class_1792 field_8323 = new class_1792("Pufferfish", 64, 0, new class_4174(1, 0.2f, false));
    public static final class_1792 field_8726 = new class_1792("Raw Chicken", 64, 0, new class_4174(2, 1.2f, false));
}
