package com.soltatix.client;

import java.util.EnumMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1109;
import net.minecraft.class_124;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_746;

/**
 * Alertes de fin de vie des outils et pièces d'armure portés par le joueur (main, offhand, armure) :
 * à chaque tick, la durabilité de chaque slot est comparée à la précédente ; seule une baisse sur le
 * même item déclenche, quand elle franchit le seuil en pourcentage ou tombe sous le nombre critique
 * d'usages. La référence est oubliée quand le slot ne contient plus d'item endommageable.
 */
@Environment(EnvType.CLIENT)
public final class ToolWatcher {
    private ToolWatcher() {}

    /**
     * Main hand, offhand and the four armour slots.
     */
    private static final class_1304[] WATCHED = {
            class_1304.field_6173, class_1304.field_6171, class_1304.field_6169,
            class_1304.field_6174, class_1304.field_6172, class_1304.field_6166 };

    private static final Map<class_1304, class_1792> lastItem = new EnumMap<>(class_1304.class);
    private static final Map<class_1304, Integer> lastRemaining = new EnumMap<>(class_1304.class);
    private static int lastSelected = -1;

    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(ToolWatcher::tick);
    }

    private static void tick(class_310 mc) {
        class_746 p = mc.field_1724;
        Config cfg = Config.get();

        if (p == null || !cfg.breakAlerts) {
            // Forgets all references, so turning alerts back on or rejoining cannot compare
            // against stale values.
            lastItem.clear();
            lastRemaining.clear();
            return;
        }

        // Another hotbar slot in the main hand is a swap to another stack, even of the same item.
        int selected = p.method_31548().method_67532();
        if (selected != lastSelected) lastRemaining.remove(class_1304.field_6173);
        lastSelected = selected;

        for (class_1304 slot : WATCHED) {
            class_1799 stack = p.method_6118(slot);
            if (!stack.method_7963()) {
                lastItem.remove(slot);
                lastRemaining.remove(slot);
                continue;
            }
            int rem = Util.remaining(stack);
            int max = stack.method_7936();
            class_1792 prevItem = lastItem.get(slot);
            Integer prevRem = lastRemaining.get(slot);
            // The reference is updated before the checks, so each drop is judged only once.
            lastItem.put(slot, stack.method_7909());
            lastRemaining.put(slot, rem);

            // Fires only on a drop for the same item; swaps, the first tick and repairs update
            // silently.
            if (prevItem != stack.method_7909() || prevRem == null || rem >= prevRem) continue;

            // Integer maths for remaining/max ≤ percent: max 250 at 10% fires when rem goes from
            // 26 to 25.
            boolean crossedThreshold = prevRem * 100 > max * cfg.breakAlertPercent
                    && rem * 100 <= max * cfg.breakAlertPercent;
            // Unlike the threshold, this fires on every further drop while at or below the
            // critical count.
            boolean critical = rem <= cfg.breakAlertCriticalUses;
            if (crossedThreshold || critical) alert(mc, stack, rem);
        }
    }

    private static void alert(class_310 mc, class_1799 stack, int remaining) {
        mc.field_1705.method_1758(class_2561.method_43469("soltatix.alert.break",
                stack.method_7964(), remaining).method_27692(class_124.field_1061), false);
        if (Config.get().breakAlertSound) {
            mc.method_1483().method_4873(class_1109.method_4758(class_3417.field_14833, 0.6F));
        }
    }
}
