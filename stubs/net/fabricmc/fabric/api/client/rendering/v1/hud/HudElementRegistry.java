// Stand-in for Fabric API's HudElementRegistry, not Fabric API's code.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;

public final class HudElementRegistry {
    public record Attached(class_2960 after, class_2960 id, HudElement element) {}

    public static final List<Attached> ELEMENTS = new ArrayList<>();

    public static void attachElementAfter(class_2960 after, class_2960 id, HudElement element) {
        // Only records the attachment; Fabric also draws the element after that one.
        ELEMENTS.add(new Attached(after, id, element));
    }
}
