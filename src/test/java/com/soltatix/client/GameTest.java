/*
 * Gives each test a running client. The static block starts the mods once, when this class is
 * first loaded. Before every test the config is reloaded and a new game is joined through Main.
 * The helpers then edit slots of the joined player's inventory, read the action-bar overlay and
 * build effect instances.
 */
package com.soltatix.client;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4174;
import net.minecraft.class_6880;
import net.minecraft.class_746;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeEach;

/** Le mod démarré une fois par exécution depuis fabric.mod.json, puis une partie neuve par test. */
abstract class GameTest {
    static final class_1792 PICKAXE = new class_1792("Iron Pickaxe", 1, 250, null);
    static final class_1792 BREAD = new class_1792("Bread", 64, 0, new class_4174(5, 6.0f, false));

    static {
        try {
            FabricLoader.getInstance().startClientMods();
        } catch (Exception e) {
            // A static block cannot throw checked exceptions, so the error is wrapped. Loading the
            // class then fails, and every test in its subclasses errors instead of running without
            // the mod.
            throw new ExceptionInInitializerError(e);
        }
    }

    class_310 mc;
    class_746 player;

    @BeforeEach
    void join() {
        // load() starts from a fresh instance, so a setting one test changed through Config.get()
        // does not carry into the next test.
        Config.load();
        player = Main.join();
        mc = class_310.method_1551();
    }

    class_1799 put(int slot, class_1792 item, int count, int damage) {
        return player.inventory.stacks[slot] = Main.stack(item, count, damage);
    }

    class_1792 item(int slot) {
        return player.inventory.stacks[slot].item;
    }

    String actionBar() {
        return mc.field_1705.overlay == null ? null : mc.field_1705.overlay.getString();
    }

    static class_1293 effect(String name, int amplifier, int ticks, boolean infinite) {
        return new class_1293(new class_6880<>(new class_1291(class_2561.method_43470(name))), amplifier, ticks, infinite);
    }
}
