// Stand-in for Minecraft's SlotActionType (class_1713), not the game's code.
package net.minecraft;

public enum class_1713 { field_7790, field_7791 }
