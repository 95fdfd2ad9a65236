// Stand-in for Minecraft's BlockHitResult (class_3965), not the game's code.
package net.minecraft;

public record class_3965(class_243 pos, class_2350 side, class_2338 block, boolean insideBlock) {}
