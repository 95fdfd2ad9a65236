/*
 * Plays each feature of the mod through the harness: tooltips from Main.tooltip, HUD frames from
 * Main.frame with every drawn string, position and colour, key presses, ticks and a furnace
 * screen. The harness font takes six pixels a character, which is how the x positions below are
 * counted.
 */
package com.soltatix.client;

import static net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper.KEYS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import com.google.gson.JsonParser;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.class_1109;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_332.Drawn;
import net.minecraft.class_3417;
import net.minecraft.class_3965;
import net.minecraft.class_636.Use;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

/** Un test court par fonction du mod, joué comme le jeu le ferait. */
class JobsTest extends GameTest {
    @Test
    void startRegistersEveryPart() {
        // The mod was started once, when GameTest was loaded, so these are all its registrations:
        // two end-of-tick listeners, one tooltip listener and one screen-init listener.
        assertEquals(2, ClientTickEvents.END_CLIENT_TICK.listeners.size());
        assertEquals(1, ItemTooltipCallback.EVENT.listeners.size());
        assertEquals(1, ScreenEvents.AFTER_INIT.listeners.size());
        assertEquals(VanillaHudElements.HOTBAR, HudElementRegistry.ELEMENTS.get(0).after());
        assertEquals(SoltaTixClient.id("extras"), HudElementRegistry.ELEMENTS.get(0).id());
        // The bound keys in the order they were registered; later tests press these letters and
        // expect this same order.
        assertEquals("GHJKL", KEYS.stream().map(k -> k.method_16007().getString()).collect(Collectors.joining()));
    }

    @Test
    void configIsWrittenWithDefaultsAndItsSwitchesApply() throws Exception {
        Path file = Path.of("config", "soltatix.json");
        // The Config.load before this test wrote the file. Parsed JSON is compared, so pretty
        // printing and spacing do not matter.
        assertEquals(JsonParser.parseString("{tooltipDurability:true,foodHint:true,hotbarDurability:true,hotbarCounter:true,"
                + "effectTimers:true,darkWarning:true,darkLightLevel:7,breakAlerts:true,breakAlertPercent:10,"
                + "breakAlertCriticalUses:5,breakAlertSound:true,furnaceTimer:true}"), JsonParser.parseString(Files.readString(file)));
        try {
            Files.writeString(file, "{\"tooltipDurability\": false}");
            Config.load();
            assertEquals(1, Main.tooltip(Main.stack(PICKAXE, 1, 0), false).size());
            Files.writeString(file, "{broken");
            // The broken file fails inside load, which keeps the fresh defaults, so the earlier
            // false is gone and the durability line returns.
            Config.load();
            assertEquals(2, Main.tooltip(Main.stack(PICKAXE, 1, 0), false).size());
        } finally {
            Files.delete(file);
        }
    }

    @Test
    void tooltipDurabilityOutsideTheAdvancedView() {
        class_2561 line = Main.tooltip(Main.stack(PICKAXE, 1, 50), false).get(1);
        // Damage 50 of 250 leaves 200, and 200 × 100 / 250 = 80.
        assertEquals("Durability: 200 / 250 (80 %)", line.getString());
        assertEquals(class_124.field_1060, line.color);
        assertEquals(1, Main.tooltip(Main.stack(PICKAXE, 1, 50), true).size());
    }

    @Test
    void tooltipFood() {
        class_2561 line = Main.tooltip(Main.stack(BREAD, 1, 0), false).get(1);
        assertEquals("Food: 5, saturation 6.0", line.getString());
        assertEquals(class_124.field_1065, line.color);
    }

    @Test
    void hudHotbarShowsDurabilityCountAndBestFood() {
        put(0, PICKAXE, 1, 50);
        put(4, BREAD, 8, 0);
        put(20, BREAD, 5, 0);
        player.hunger.foodLevel = 15;
        // The star at x 242 marks the hotbar bread as best food at hunger 15. The pickaxe in
        // selected slot 0 gets the second string, whose 13 × 6 = 78 pixels end at 240 − 125.
        assertEquals(List.of(new Drawn("★", 240 - 88 + 80 + 10, 251, 0xFFFFAA00),
                new Drawn("200/250 (80%)", 240 - 125 - 78, 255, 0xFF55FF55)), Main.frame().drawn);
        player.inventory.method_61496(4);
        // With the bread selected, the count covers the whole inventory: 8 in slot 4 plus 5 in
        // slot 20 gives 13.
        assertEquals(new Drawn("×13", 365, 255, 0xFFFFD75A), Main.frame().drawn.get(1));
        mc.field_1690.field_1842 = true;
        assertEquals(List.of(), Main.frame().drawn);
        mc.field_1724 = null;
        assertEquals(List.of(), Main.frame().drawn);
    }

    @Test
    void hudEffectTimersTopRight() {
        player.effects.add(effect("Speed", 1, 1200, false));
        player.effects.add(effect("Night Vision", 0, 0, true));
        // Amplifier 1 reads as level 2, and 1200 ticks read as 1:00. Both lines end at x 476: 13 ×
        // 6 = 78 and 15 × 6 = 90 pixels.
        assertEquals(List.of(new Drawn("Speed 2  1:00", 476 - 78, 54, 0xFFFFFFFF),
                new Drawn("Night Vision  ∞", 476 - 90, 64, 0xFFFFFFFF)), Main.frame().drawn);
    }

    @Test
    void hudDarkWarningWithTorchesAndTheirKey() {
        player.world.light = 7;
        // Light 7 equals the default darkLightLevel, which is enough to warn. The 18 characters
        // take 108 pixels, centred on 480.
        assertEquals(List.of(new Drawn("Dark here: light 7", (480 - 108) / 2, 198, 0xFFFF8855)), Main.frame().drawn);
        put(3, class_1802.field_8810, 10, 0);
        put(30, class_1802.field_22001, 5, 0);
        // Both torch kinds count, in the hotbar or not: 10 + 5 = 15.
        assertEquals("Dark here: light 7, 15 torches (G to place)", Main.frame().drawn.get(0).text());
    }

    @Test
    void placeTorchSelectsTheHotbarTorchForOneUse() {
        put(3, class_1802.field_8810, 10, 0);
        Main.press('G');
        class_3965 top = new class_3965(new class_243(0.5, 64, 0.5), class_2350.field_11036, new class_2338(0, 63, 0), false);
        // With slot 0 selected, G uses the torch in slot 3 with the main hand on the top of the
        // block under the player, then selects slot 0 again.
        assertEquals(List.of(new Use(class_1268.field_5808, 3, top)), mc.field_1761.uses);
        assertEquals(0, player.inventory.method_67532());
        assertEquals(class_1268.field_5808, player.swung);
    }

    @Test
    void toggleElytraSwapsWithTheChestplateAndBack() {
        put(12, class_1802.field_8833, 1, 0);
        put(38, class_1802.field_8523, 1, 0);
        Main.press('H');
        assertEquals(List.of(class_1802.field_8833, class_1802.field_8523), List.of(item(38), item(12)));
        put(30, class_1802.field_8058, 1, 0);
        Main.press('H');
        // The second press takes the diamond chestplate in slot 30 over the iron one in slot 12,
        // and leaves the elytra in slot 30.
        assertEquals(List.of(class_1802.field_8058, class_1802.field_8833), List.of(item(38), item(30)));
    }

    @Test
    void offhandKeysSwapTheFirstMatchIn() {
        put(15, class_1802.field_8288, 1, 0);
        put(40, class_1802.field_8255, 1, 0);
        Main.press('J');
        assertEquals(List.of(class_1802.field_8288, class_1802.field_8255), List.of(item(40), item(15)));
        Main.press('K');
        assertEquals(List.of(class_1802.field_8255, class_1802.field_8288), List.of(item(40), item(15)));
        put(20, class_1802.field_22001, 4, 0);
        Main.press('L');
        // Offhand is slot 40. L accepts a soul torch, and the shield moves to slot 20, where the
        // soul torch was.
        assertEquals(List.of(class_1802.field_22001, class_1802.field_8255), List.of(item(40), item(20)));
    }

    @Test
    void breakAlertWhenADropCrossesThePercent() {
        put(0, PICKAXE, 1, 224);
        Main.tick();
        assertNull(actionBar());
        player.inventory.stacks[0].damage++;
        Main.tick();
        // 250 × 10 % = 25. The first tick sees 26 uses left and stays quiet. One more point of
        // damage brings 25 left, which raises the red alert and a sound at pitch 0.6.
        assertEquals("Iron Pickaxe: 25 uses left", actionBar());
        assertEquals(class_124.field_1061, mc.field_1705.overlay.color);
        assertEquals(List.of(class_1109.method_4758(class_3417.field_14833, 0.6f)), mc.sounds.played);
    }

    @Test
    void furnaceLineShowsItemBatchAndFuel() {
        // The times fit 1000 fuel ticks = 0:50, and 200 − 50 = 150 ticks left on the item, which
        // is 7.5 s shown as 0:08. The whole batch of four fits 150 + 3 × 200 = 750 ticks = 0:38.
        // The line is centred at six pixels a character.
        String line = "Item 0:08  Batch 0:38  Fuel 0:50";
        assertEquals(List.of(new Drawn(line, (480 - 6 * line.length()) / 2, (270 - 166) / 2 - 12, 0xFFFFFFFF)),
                Main.furnace(Main.stack(new class_1792("Raw Iron", 64, 0, null), 4, 0), 1000, 1600, 50, 200).drawn);
    }

    @Test
    void keysAreNamedFromTheLangFileInTheModCategory() {
        assertEquals(List.of("Place Torch", "Toggle Elytra", "Totem to Offhand", "Shield to Offhand", "Torch to Offhand"),
                KEYS.stream().map(k -> class_2561.method_43469(k.name).getString()).toList());
        KEYS.forEach(k -> assertEquals(SoltaTixClient.id("main"), k.category.id()));
        assertEquals("SoltaTix", class_2561.method_43469("key.category.soltatix.main").getString());
    }
}
