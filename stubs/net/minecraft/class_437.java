// Stand-in for Minecraft's Screen (class_437), not the game's code.
package net.minecraft;

public class class_437 {}
