/*
 * Pins down the rules behind the features: rounding of tick times, the choice of best food, colour
 * thresholds and the dark warning's conditions. It also covers which furnace parts show, the
 * messages and offhand preference of the keys, and the limits of break alerts.
 */
package com.soltatix.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_332.Drawn;
import net.minecraft.class_4174;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

/** Les règles sur lesquelles reposent les fonctions : seuils, branches et cas d'erreur. */
class RulesTest extends GameTest {
    @Test
    void formatTicksRoundsUpToWholeSeconds() {
        // Partial seconds round up, so 1 and 20 ticks both give 0:01 and 21 gives 0:02. A negative
        // count shows 0:00.
        assertEquals(List.of("0:00", "0:01", "0:01", "0:02", "1:00", "0:00"),
                List.of(0, 1, 20, 21, 1200, -5).stream().map(Util::formatTicks).toList());
    }

    @Test
    void bestFoodSlotFillsMissingHungerElseSaturationSkippingBadAndAlwaysEdibleFood() {
        put(0, class_1802.field_8511, 1, 0);
        put(1, new class_1792("Steak", 64, 0, new class_4174(8, 2.0f, false)), 1, 0);
        put(2, new class_1792("Golden Apple", 64, 0, new class_4174(4, 9.6f, true)), 1, 0);
        put(4, new class_1792("Cookie", 64, 0, new class_4174(3, 1.0f, false)), 1, 0);
        put(6, player.inventory.stacks[4].item, 1, 0);
        // The player starts at food level 20. Rotten flesh and the always-edible golden apple are
        // skipped, and steak wins on saturation 2.0 over the cookie's 1.0.
        assertEquals(1, Util.bestFoodSlot(player));
        player.hunger.foodLevel = 17;
        // At 17, three points are missing and the cookie's 3 fills them; slot 4 is returned rather
        // than its copy in slot 6.
        assertEquals(4, Util.bestFoodSlot(player));
        player.inventory.stacks[1] = player.inventory.stacks[4] = player.inventory.stacks[6] = Main.stack(null, 0, 0);
        assertEquals(-1, Util.bestFoodSlot(player));
    }

    @Test
    void durabilityColoursCutAbove50AndAbove25() {
        put(0, PICKAXE, 1, 125);
        // 125 of 250 left is exactly 50 %, and that is yellow both on the hotbar and in the
        // tooltip.
        assertEquals(0xFFFFFF55, Main.frame().drawn.get(0).color());
        assertEquals(class_124.field_1054, Main.tooltip(player.inventory.stacks[0], false).get(1).color);
        put(0, PICKAXE, 1, 187);
        // 63 left is 25.2 %, yet the colour is red, which fits a whole-number percent of 25 that
        // is not above 25.
        assertEquals(0xFFFF5555, Main.frame().drawn.get(0).color());
        assertEquals(class_124.field_1061, Main.tooltip(player.inventory.stacks[0], false).get(1).color);
    }

    @Test
    void effectColoursByTimeLeft() {
        List.of(601, 600, 201, 200).forEach(t -> player.effects.add(effect("Haste", 0, t, false)));
        // Above 600 ticks is white, down to 201 is yellow, and 200 is red. The lines come in the
        // order the effects were added.
        assertEquals(List.of(0xFFFFFFFF, 0xFFFFFF55, 0xFFFFFF55, 0xFFFF5555), Main.frame().drawn.stream().map(Drawn::color).toList());
    }

    @Test
    void darkWarningOnlyAtOrBelowTheLevelInTheOverworldOutOfSpectator() {
        // With level 0 set, only light 0 warns; a spectator or the nether gets no warning.
        Config.get().darkLightLevel = 0;
        player.world.light = 1;
        assertEquals(List.of(), Main.frame().drawn);
        player.world.light = 0;
        assertEquals(1, Main.frame().drawn.size());
        player.spectator = true;
        assertEquals(List.of(), Main.frame().drawn);
        player.spectator = false;
        player.world = new class_1937(class_2960.method_60655("minecraft", "the_nether"));
        assertEquals(List.of(), Main.frame().drawn);
    }

    @Test
    void furnaceLineLeavesOutWhatIsNotThere() {
        class_1792 ore = new class_1792("Raw Gold", 64, 0, null);
        // A single item shows no batch. 100 ticks give 0:05, and one tick of fuel rounds up to
        // 0:01.
        assertEquals("Item 0:05  Fuel 0:01", Main.furnace(Main.stack(ore, 1, 0), 1, 0, 100, 200).drawn.get(0).text());
        assertEquals("Fuel 0:01", Main.furnace(Main.stack(ore, 3, 0), 1, 0, 0, 0).drawn.get(0).text());
        assertEquals(List.of(), Main.furnace(Main.stack(null, 0, 0), 0, 0, 0, 200).drawn);
        Config.get().furnaceTimer = false;
        assertEquals(List.of(), Main.furnace(Main.stack(ore, 1, 0), 100, 0, 0, 200).drawn);
    }

    @Test
    void placeTorchPrefersTheOffhandAndSaysWhenThereIsNone() {
        Main.press('G');
        assertEquals("No Torch in the inventory", actionBar());
        put(5, class_1802.field_8810, 1, 0);
        put(40, class_1802.field_22001, 1, 0);
        player.inventory.method_61496(2);
        Main.press('G');
        // The soul torch in offhand slot 40 is used with the off hand ahead of the hotbar torch in
        // slot 5, and selected slot 2 is left as it was.
        assertEquals(class_1268.field_5810, mc.field_1761.uses.get(0).hand());
        assertEquals(List.of(2, 2), List.of(mc.field_1761.uses.get(0).selected(), player.inventory.method_67532()));
    }

    @Test
    void equipKeysSayWhatIsMissingAndKeepAMatchingOffhand() {
        Main.press('H');
        assertEquals("No Elytra in the inventory", actionBar());
        put(38, class_1802.field_8833, 1, 0);
        Main.press('H');
        assertEquals("No Diamond Chestplate in the inventory", actionBar());
        Main.press('K');
        assertEquals("No Shield in the inventory", actionBar());
        put(40, class_1802.field_8810, 1, 0);
        put(3, class_1802.field_22001, 1, 0);
        mc.field_1705.overlay = null;
        Main.press('L');
        // A torch already in the offhand counts as a match, so the soul torch stays in slot 3 and
        // no message is written.
        assertEquals(List.of(class_1802.field_8810, class_1802.field_22001), List.of(item(40), item(3)));
        assertNull(actionBar());
    }

    @Test
    void breakAlertsOncePastThePercentThenOnEachCriticalDropNeverOnSwapOrRepair() {
        Config.get().breakAlertSound = false;
        put(38, class_1802.field_8833, 1, 432 - 44);
        Main.tick();
        player.inventory.stacks[38].damage++;
        Main.tick();
        // 432 × 10 % = 43.2. 44 uses left is above it, so only the drop to 43 crosses it.
        assertEquals("Elytra: 43 uses left", actionBar());
        mc.field_1705.overlay = null;
        player.inventory.stacks[38].damage = 432 - 6;
        Main.tick();
        // Once past the percent, only drops to 5 uses or fewer warn again, and 6 is more than
        // that.
        assertNull(actionBar());
        put(38, class_1802.field_22028, 1, 592 - 3);
        Main.tick();
        player.inventory.stacks[38].damage--;
        Main.tick();
        // A new chestplate put in the slot and a one-point repair both stay quiet.
        assertNull(actionBar());
        player.inventory.stacks[38].damage++;
        Main.tick();
        // The drop from 4 to 3 is within 5 uses, so it warns again.
        assertEquals("Netherite Chestplate: 3 uses left", actionBar());
        mc.field_1705.overlay = null;
        Main.tick();
        assertNull(actionBar());
        assertEquals(List.of(), mc.sounds.played);
    }
}
