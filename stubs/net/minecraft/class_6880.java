// Stand-in for Minecraft's RegistryEntry (class_6880), not the game's code.
package net.minecraft;

public record class_6880<T>(T comp_349) {}
