package com.soltatix.client;

import java.util.List;
import java.util.function.Predicate;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_3965;
import net.minecraft.class_746;
import org.lwjgl.glfw.GLFW;

/**
 * Raccourcis clavier sans élément visuel, réglables dans les options de commandes. Les échanges
 * d'équipement passent par des clics dans l'inventaire du joueur, la pose de torche par un clic
 * droit simulé.
 */
@Environment(EnvType.CLIENT)
public final class Shortcuts {
    private Shortcuts() {}

    private static final class_304.class_11900 CATEGORY =
            class_304.class_11900.method_74698(SoltaTixClient.id("main"));

    public static final class_304 PLACE_TORCH = key("place_torch", GLFW.GLFW_KEY_G);
    private static final class_304 EQUIP_ELYTRA = key("equip_elytra", GLFW.GLFW_KEY_H);
    private static final class_304 EQUIP_TOTEM = key("equip_totem", GLFW.GLFW_KEY_J);
    private static final class_304 EQUIP_SHIELD = key("equip_shield", GLFW.GLFW_KEY_K);
    private static final class_304 EQUIP_TORCH = key("equip_torch", GLFW.GLFW_KEY_L);

    private static final List<class_1792> CHESTPLATES = List.of(class_1802.field_22028, class_1802.field_8058,
            class_1802.field_8523, class_1802.field_61344, class_1802.field_8873,
            class_1802.field_8678, class_1802.field_8577);

    private static class_304 key(String name, int defaultKey) {
        return KeyBindingHelper.registerKeyBinding(
                new class_304("key.soltatix." + name, class_3675.class_307.field_1668, defaultKey, CATEGORY));
    }

    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(mc -> {
            // Clicks and interactions need both the player and the interaction manager, so key
            // presses are ignored until both exist.
            if (mc.field_1724 == null || mc.field_1761 == null) return;

            while (PLACE_TORCH.method_1436()) placeTorch(mc);
            while (EQUIP_ELYTRA.method_1436()) toggleElytra(mc);
            while (EQUIP_TOTEM.method_1436()) toOffhand(mc, s -> s.method_31574(class_1802.field_8288), class_1802.field_8288);
            while (EQUIP_SHIELD.method_1436()) toOffhand(mc, s -> s.method_31574(class_1802.field_8255), class_1802.field_8255);
            while (EQUIP_TORCH.method_1436()) toOffhand(mc, Util::isTorch, class_1802.field_8810);
        });
    }

    /** Conversion index inventaire (0-35) → index d'écran (hotbar en fin). */
    private static int menuSlot(int containerSlot) {
        // Player-screen indices put the hotbar at 36-44 while slots 9-35 keep their numbers, e.g.
        // hotbar 3 → 39.
        return containerSlot < 9 ? containerSlot + 36 : containerSlot;
    }

    private static int find(class_746 p, Predicate<class_1799> test) {
        class_1661 inv = p.method_31548();
        // Scans the 36 main slots only, hotbar first; armour and offhand are never picked.
        for (int i = 0; i < 36; i++) if (test.test(inv.method_5438(i))) return menuSlot(i);
        return -1;
    }

    private static void click(class_310 mc, int menuSlot, int button, class_1713 type) {
        class_746 p = mc.field_1724;
        // Clicks go through the player's own inventory screen (field_7498), even if no screen is
        // open.
        mc.field_1761.method_2906(p.field_7498.field_7763, menuSlot, button, type, p);
    }

    private static void missing(class_310 mc, class_1792 item) {
        mc.field_1705.method_1758(
                class_2561.method_43469("soltatix.msg.missing", new class_1799(item).method_7964()), false);
    }

    /** Amène un item vers le slot offhand (swap = échange : l'offhand part au slot libéré). */
    private static void toOffhand(class_310 mc, Predicate<class_1799> test, class_1792 item) {
        class_746 p = mc.field_1724;
        // Already holding a matching item in the offhand, so nothing happens and no message is
        // shown.
        if (test.test(p.method_6079())) return;
        int slot = find(p, test);
        if (slot < 0) {
            missing(mc, item);
            return;
        }
        // The swap needs no free cursor, so one click is enough and the old offhand item lands in
        // the found slot.
        click(mc, slot, 40, class_1713.field_7791); // 40 = bouton d'échange avec l'offhand
    }

    /**
     * Toggle elytra : met l'elytra si on n'en porte pas, sinon ramène le premier plastron trouvé.
     * L'échange passe par le curseur (3 clics).
     */
    private static void toggleElytra(class_310 mc) {
        class_746 p = mc.field_1724;
        boolean wearingElytra = p.method_6118(class_1304.field_6174).method_31574(class_1802.field_8833);
        int slot = -1;
        if (wearingElytra) {
            // Chestplates are tried in CHESTPLATES order, and the first type found wins.
            for (class_1792 chest : CHESTPLATES) {
                slot = find(p, s -> s.method_31574(chest));
                if (slot >= 0) break;
            }
        } else {
            slot = find(p, s -> s.method_31574(class_1802.field_8833));
        }
        if (slot < 0) {
            // When nothing is found, the message names the diamond chestplate as the item that
            // stands for any chestplate.
            missing(mc, wearingElytra ? class_1802.field_8058 : class_1802.field_8833);
            return;
        }
        click(mc, slot, 0, class_1713.field_7790); // prend le stack vers le curseur
        // Screen index 6 is the chest armour slot; the click swaps it with the cursor stack.
        click(mc, 6, 0, class_1713.field_7790);    // dépose sur le slot plastron
        // This order relies on the source slot being empty after the first click; otherwise the
        // cursor would hold the swapped-out piece.
        click(mc, slot, 0, class_1713.field_7790); // repose l'ancienne pièce sur le slot libéré
    }

    /** Pose une torche sur le bloc sous les pieds via un clic droit simulé. */
    private static void placeTorch(class_310 mc) {
        class_746 p = mc.field_1724;
        class_1661 inv = p.method_31548();
        class_1268 hand = class_1268.field_5810;
        int hotbarSlot = -1;
        // An offhand torch is preferred, and then the selected slot is left as it is.
        if (!Util.isTorch(p.method_6079())) {
            // Pas de torche en offhand → on sélectionne temporairement le slot hotbar qui en contient une.
            hand = class_1268.field_5808;
            for (int i = 0; i < 9; i++) {
                if (Util.isTorch(inv.method_5438(i))) { hotbarSlot = i; break; }
            }
            if (hotbarSlot < 0) {
                missing(mc, class_1802.field_8810);
                return;
            }
        }
        class_2338 feet = p.method_24515().method_10074();
        // Aims at the centre of the block's top face: the block centre plus 0.5 up.
        class_243 hitPos = class_243.method_24953(feet).method_1031(0, 0.5, 0); // face supérieure du bloc sous les pieds
        class_3965 hit = new class_3965(hitPos, class_2350.field_11036, feet, false);
        int previous = inv.method_67532();
        // Changes the selected slot only for this one interaction and restores it straight after,
        // even if placing fails.
        if (hotbarSlot >= 0) inv.method_61496(hotbarSlot);
        class_1269 result = mc.field_1761.method_2896(p, hand, hit);
        if (hotbarSlot >= 0) inv.method_61496(previous);
        if (result.method_23665()) p.method_6104(hand); // la pose ne déclenche pas le swing elle-même
    }
}
