// Stand-in for Minecraft's StatusEffectInstance (class_1293), not the game's code.
package net.minecraft;

public record class_1293(class_6880<class_1291> method_5579, int method_5578, int method_5584, boolean method_48559) {}
