package com.soltatix.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_4174;
import net.minecraft.class_9334;

/**
 * Ajoute l'information manquante dans les tooltips :
 * <ul>
 *   <li>Durabilité restante + pourcentage sur les items endommageables.</li>
 *   <li>Valeur de nutrition et saturation sur les aliments.</li>
 * </ul>
 * La durabilité n'apparaît pas dans le tooltip « avancé » (F3+H), qui l'affiche déjà.
 */
@Environment(EnvType.CLIENT)
public final class Tooltips {
    private Tooltips() {}

    public static void register() {
        ItemTooltipCallback.EVENT.register((stack, context, flags, lines) -> {
            Config cfg = Config.get();
            // Skipped in the advanced tooltip (F3+H), which already shows durability.
            if (cfg.tooltipDurability && stack.method_7963() && !flags.method_8035()) {
                int pct = Util.percent(stack);
                // Same cut-offs as Util.durabilityColor: above 50 and above 25.
                class_124 color = pct > 50 ? class_124.field_1060
                        : pct > 25 ? class_124.field_1054 : class_124.field_1061;
                lines.add(class_2561.method_43469("soltatix.tooltip.durability",
                        Util.remaining(stack), stack.method_7936(), pct).method_27692(color));
            }
            if (cfg.foodHint) {
                class_4174 food = stack.method_58694(class_9334.field_50075);
                // The item has no food component, so it gets no food line.
                if (food != null) {
                    lines.add(class_2561.method_43469("soltatix.tooltip.food",
                            food.comp_2491(), String.format("%.1f", food.comp_2492()))
                            .method_27692(class_124.field_1065));
                }
            }
        });
    }
}
