// Stand-in for Minecraft's Direction (class_2350), not the game's code.
package net.minecraft;

/**
 * Only one of the game's six directions exists here.
 */
public enum class_2350 { field_11036 }
