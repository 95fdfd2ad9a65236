// Stand-in for Minecraft's RenderTickCounter (class_9779), not the game's code.
package net.minecraft;

public class class_9779 {}
