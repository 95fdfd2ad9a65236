package com.soltatix.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.class_1293;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_746;
import net.minecraft.class_9779;

/**
 * Indications passives affichées en superposition :
 * <ul>
 *   <li><b>Hotbar</b> : durabilité numérique de l'outil tenu (à gauche), nombre de ce stack dans
 *       tout l'inventaire (à droite), et un marqueur ★ sur le meilleur slot nourriture.</li>
 *   <li><b>Effets</b> : liste chronométrée des potions actives, coin haut-droit (passe jaune sous 30 s,
 *       rouge sous 10 s).</li>
 *   <li><b>Avertissement obscurité</b> : bannière au-dessus de la hotbar dans l'Overworld quand le
 *       niveau de lumière est au plus le seuil configuré, avec le nombre de torches en stock.</li>
 * </ul>
 */
@Environment(EnvType.CLIENT)
public final class Hud {
    private Hud() {}

    public static void register() {
        HudElementRegistry.attachElementAfter(VanillaHudElements.HOTBAR, SoltaTixClient.id("extras"), Hud::render);
    }

    private static void render(class_332 graphics, class_9779 tick) {
        class_310 mc = class_310.method_1551();
        class_746 p = mc.field_1724;
        // Hidden while there is no player, or while the HUD is hidden (F1).
        if (p == null || mc.field_1690.field_1842) return;

        renderHotbar(graphics, mc, p);
        if (Config.get().effectTimers) renderEffects(graphics, mc, p);
        if (Config.get().darkWarning) renderDarkWarning(graphics, mc, p);
    }

    private static void renderHotbar(class_332 g, class_310 mc, class_746 p) {
        Config cfg = Config.get();
        int screenW = g.method_51421(), screenH = g.method_51443();
        // -1 never equals a slot index, so no star is drawn when the hint is off or no food
        // qualifies.
        int bestFood = cfg.foodHint ? Util.bestFoodSlot(p) : -1;
        class_1661 inv = p.method_31548();
        for (int slot = 0; slot < 9; slot++) {
            class_1799 stack = inv.method_5438(slot);
            if (stack.method_7960()) continue;
            // Slots are 20 pixels apart starting 88 to the left of centre, so slot 0 is at centre
            // − 88 and slot 8 at centre + 72.
            int x = screenW / 2 - 88 + slot * 20;
            int y = screenH - 19;
            if (slot == bestFood) {
                g.method_51433(mc.field_1772, "★", x + 10, y, 0xFFFFAA00, true);
            }
        }

        class_1799 held = p.method_6047();
        if (held.method_7960()) return;
        int textY = screenH - 15;
        if (cfg.hotbarDurability && held.method_7963()) {
            int pct = Util.percent(held);
            String dur = Util.remaining(held) + "/" + held.method_7936() + " (" + pct + "%)";
            // Right-aligned so the text ends 125 pixels left of centre, whatever its width.
            g.method_51433(mc.field_1772, dur, screenW / 2 - 125 - mc.field_1772.method_1727(dur), textY, Util.durabilityColor(pct), true);
        }
        // Only stackable items get a counter; a count for an unstackable item would always be 1
        // per slot.
        if (cfg.hotbarCounter && held.method_7914() > 1) {
            g.method_51433(mc.field_1772, "×" + Util.countInInventory(p, held), screenW / 2 + 125, textY, 0xFFFFD75A, true);
        }
    }

    private static void renderEffects(class_332 g, class_310 mc, class_746 p) {
        int rightX = g.method_51421() - 4;
        // The list starts 54 pixels down, and each effect adds 10 pixels.
        int y = 54;
        for (class_1293 e : p.method_6026()) {
            // Level 0 shows no number, and level n shows n + 1, so the second level reads " 2".
            String amp = e.method_5578() > 0 ? " " + (e.method_5578() + 1) : "";
            String time = e.method_48559() ? "∞" : Util.formatTicks(e.method_5584());
            class_2561 line = class_2561.method_43473()
                    .method_10852(e.method_5579().comp_349().method_5560())
                    .method_10852(class_2561.method_43470(amp + "  " + time));
            // 600 ticks is 30 s and 200 ticks is 10 s; infinite effects always stay white.
            int color = e.method_48559() || e.method_5584() > 600 ? 0xFFFFFFFF
                    : e.method_5584() > 200 ? 0xFFFFFF55 : 0xFFFF5555;
            g.method_51439(mc.field_1772, line, rightX - mc.field_1772.method_27525(line), y, color, true);
            y += 10;
        }
    }

    private static void renderDarkWarning(class_332 g, class_310 mc, class_746 p) {
        Config cfg = Config.get();
        // Skipped for spectators and outside the Overworld.
        if (p.method_7325() || p.method_73183().method_27983() != class_1937.field_25179) return;
        int light = p.method_73183().method_22339(p.method_24515());
        // Warns at or below the configured level, so a threshold of 0 warns only in total
        // darkness.
        if (light > cfg.darkLightLevel) return;

        int torches = 0;
        class_1661 inv = p.method_31548();
        for (int slot = 0; slot < inv.method_5439(); slot++) {
            class_1799 stack = inv.method_5438(slot);
            if (Util.isTorch(stack)) torches += stack.method_7947();
        }
        // The torch variant also shows the bound key name of PLACE_TORCH so it stays right after
        // rebinding.
        class_2561 warning = torches > 0
                ? class_2561.method_43469("soltatix.hud.dark_torch", light, torches,
                        Shortcuts.PLACE_TORCH.method_16007())
                : class_2561.method_43469("soltatix.hud.dark", light);
        int x = (g.method_51421() - mc.field_1772.method_27525(warning)) / 2;
        g.method_51439(mc.field_1772, warning, x, g.method_51443() - 72, 0xFFFF8855, true);
    }
}
