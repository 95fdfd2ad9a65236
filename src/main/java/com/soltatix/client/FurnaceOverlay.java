/*
 * Shows the current item's remaining cook time, the whole input stack's time and the remaining
 * fuel time above a furnace-type screen. register hooks each newly initialised screen and, when
 * the option is on and the screen is a class_489, adds an after-render listener that calls render
 * on every frame. render reads the menu's class_3913 values through a field found once by
 * reflection and cached in dataField, builds a single text line and centres it horizontally.
 */
package com.soltatix.client;

import java.lang.reflect.Field;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.class_1720;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3913;
import net.minecraft.class_489;

/**
 * ETA des smelts : temps de cuisson de l'item courant, du lot entier et du combustible restant,
 * affichés au-dessus de l'écran de four.
 */
@Environment(EnvType.CLIENT)
public final class FurnaceOverlay {
    private FurnaceOverlay() {}

    public static void register() {
        ScreenEvents.AFTER_INIT.register((mc, screen, width, height) -> {
            // The option is read only when a screen opens, so turning it on or off takes effect
            // the next time the screen is opened.
            if (Config.get().furnaceTimer && screen instanceof class_489<?> furnace) {
                ScreenEvents.afterRender(screen)
                        .register((s, graphics, mouseX, mouseY, delta) -> render(graphics, furnace));
            }
        });
    }

    /** Champ {@link class_3913} du menu de four, résolu une fois par réflexion. */
    private static Field dataField;

    private static class_3913 data(class_1720 menu) {
        try {
            if (dataField == null) {
                // Takes the first field of type class_3913 declared on class_1720. If there is
                // none, dataField stays null, the scan runs again on each frame and render draws
                // nothing.
                for (Field f : class_1720.class.getDeclaredFields()) {
                    if (f.getType() == class_3913.class) { f.setAccessible(true); dataField = f; break; }
                }
            }
            return dataField == null ? null : (class_3913) dataField.get(menu);
        } catch (Exception ignored) { return null; }
    }

    private static void render(class_332 graphics, class_489<?> screen) {
        class_310 mc = class_310.method_1551();
        class_1720 menu = screen.method_17577();
        class_3913 d = data(menu);
        if (d == null) return;
        // 0 = combustible restant, 2 = progression de cuisson, 3 = durée totale de cuisson
        int litLeft = d.method_17390(0), progress = d.method_17390(2), total = d.method_17390(3);
        class_1799 input = menu.method_7611(0).method_7677();
        class_2561 line = class_2561.method_43473();
        // The total > 0 check skips the cook and batch parts when no cook time is set.
        if (!input.method_7960() && total > 0) {
            // Example: total 200 and progress 50 give current 150 ticks, shown as 0:08; a stack of
            // 4 adds 3 × 200, so batch is 750 ticks, shown as 0:38.
            int current = total - progress;
            int batch = current + (input.method_7947() - 1) * total;
            line = line.method_27661().method_10852(class_2561.method_43469("soltatix.furnace.cook", Util.formatTicks(current)));
            if (input.method_7947() > 1) {
                line = line.method_27661().method_10852(class_2561.method_43469("soltatix.furnace.batch", Util.formatTicks(batch)));
            }
        }
        if (litLeft > 0) {
            line = line.method_27661().method_10852(class_2561.method_43469("soltatix.furnace.fuel", Util.formatTicks(litLeft)));
        }
        // When none of the three parts applied, there is nothing to draw.
        if (line.getString().isEmpty()) return;

        int x = (graphics.method_51421() - mc.field_1772.method_27525(line)) / 2;
        // Places the text 12 pixels above a 166-pixel-tall area centred vertically on the screen.
        int y = (graphics.method_51443() - 166) / 2 - 12;
        graphics.method_51439(mc.field_1772, line, x, y, 0xFFFFFFFF, true);
    }
}
