// Stand-in for Minecraft's Slot (class_1735), not the game's code.
package net.minecraft;

public record class_1735(class_1799 method_7677) {}
