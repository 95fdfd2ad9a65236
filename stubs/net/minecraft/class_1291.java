// Stand-in for Minecraft's StatusEffect (class_1291), not the game's code.
package net.minecraft;

public record class_1291(class_2561 method_5560) {}
