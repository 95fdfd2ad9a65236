// Stand-in for Minecraft's ActionResult (class_1269), not the game's code.
package net.minecraft;

public record class_1269(boolean method_23665) {}
