package com.soltatix.client;

import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_4174;
import net.minecraft.class_9334;

/** Fonctions pures et primitives partagées. */
@Environment(EnvType.CLIENT)
public final class Util {
    private Util() {}

    /** Usages restants avant casse. */
    public static int remaining(class_1799 stack) {
        return stack.method_7936() - stack.method_7919();
    }

    public static int percent(class_1799 stack) {
        // Rounded to nearest, e.g. 1 left of 250 gives 0% and 3 of 250 gives 1%; a max of 0 would
        // divide by zero.
        return Math.round(100f * remaining(stack) / stack.method_7936());
    }

    /** Couleur ARGB : vert au-dessus de 50 %, jaune au-dessus de 25 %, rouge sinon. */
    public static int durabilityColor(int percent) {
        if (percent > 50) return 0xFF55FF55;
        if (percent > 25) return 0xFFFFFF55;
        return 0xFFFF5555;
    }

    /** {@code m:ss} depuis des ticks arrondis au supérieur (un tick restant = 0:01). */
    public static String formatTicks(int ticks) {
        // Negative values count as 0. Adding 19 before dividing rounds up: 21 ticks → 2 s →
        // "0:02".
        int t = (Math.max(ticks, 0) + 19) / 20;
        return String.format("%d:%02d", t / 60, t % 60);
    }

    /** Nombre total d'items identiques à {@code reference} dans tout l'inventaire du joueur. */
    public static int countInInventory(class_1657 player, class_1799 reference) {
        class_1661 inv = player.method_31548();
        int total = 0;
        for (int i = 0; i < inv.method_5439(); i++) {
            class_1799 stack = inv.method_5438(i);
            // Counts only stacks with the same item and components as reference (damage included),
            // not just the same item type.
            if (class_1799.method_31577(stack, reference)) total += stack.method_7947();
        }
        return total;
    }

    public static boolean isTorch(class_1799 stack) {
        return stack.method_31574(class_1802.field_8810) || stack.method_31574(class_1802.field_22001);
    }

    /** Aliments jamais suggérés comme meilleure nourriture. */
    private static final Set<class_1792> BAD_FOOD = Set.of(class_1802.field_8511, class_1802.field_8680,
            class_1802.field_8635, class_1802.field_8323, class_1802.field_8726);

    /**
     * Slot hotbar de la meilleure nourriture à manger, {@code -1} si aucune. Quand la faim n'est pas
     * pleine, favorise les points de faim utiles et pénalise ceux perdus ; sinon, la saturation.
     */
    public static int bestFoodSlot(class_1657 player) {
        // 20 is the full hunger bar, so missing is the number of points that can still be filled.
        int missing = 20 - player.method_7344().method_7586();
        int best = -1;
        double bestScore = -1e9;
        for (int slot = 0; slot < 9; slot++) {
            class_1799 stack = player.method_31548().method_5438(slot);
            class_4174 food = stack.method_58694(class_9334.field_50075);
            // Skips always-edible food and the BAD_FOOD items.
            if (food == null || food.comp_2493() || BAD_FOOD.contains(stack.method_7909())) continue;
            double score;
            if (missing > 0) {
                int used = Math.min(food.comp_2491(), missing);
                int waste = food.comp_2491() - used;
                // E.g. missing 3, food 8 with saturation 12.8: used 3, waste 5, score 3 + 6.4 −
                // 2.5 = 6.9.
                score = used + food.comp_2492() * 0.5 - waste * 0.5;
            } else {
                score = food.comp_2492();
            }
            // A strict > keeps the leftmost slot when scores tie.
            if (score > bestScore) { bestScore = score; best = slot; }
        }
        return best;
    }
}
