// Stand-in for Minecraft's ComponentType (class_9331), not the game's code.
package net.minecraft;

import java.util.function.Function;

public record class_9331<T>(Function<class_1792, T> read) {}
