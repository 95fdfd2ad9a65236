// Stand-in for Minecraft's TooltipType (class_1836), not the game's code.
package net.minecraft;

public record class_1836(boolean method_8035) {}
