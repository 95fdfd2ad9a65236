// Stand-in for the game's launcher and client loop: starts the mods as Fabric Loader does, then plays a short session.
package net.minecraft.client.main;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1720;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3913;
import net.minecraft.class_4174;
import net.minecraft.class_489;
import net.minecraft.class_636;
import net.minecraft.class_6880;
import net.minecraft.class_746;
import net.minecraft.class_9779;

/**
 * Runs a fixed scripted session instead of the game: it starts the client mods, prints their key
 * bindings, builds a player with a set inventory, then drives each step by calling the mods'
 * registered callbacks directly and printing what each one changed.
 */
public final class Main {
    public static final int WIDTH = 480, HEIGHT = 270;

    public static void main(String[] args) throws Exception {
        FabricLoader.getInstance().startClientMods();
        KeyBindingHelper.KEYS.forEach(k -> System.out.println("key " + k.method_16007().getString() + ": " + class_2561.method_43469(k.name).getString()
                + ", in " + class_2561.method_43469("key.category." + k.category.id().namespace() + "." + k.category.id().path()).getString()));
        class_746 p = join();
        class_1792 pickaxe = new class_1792("Iron Pickaxe", 1, 250, null);
        p.inventory.stacks[0] = stack(pickaxe, 1, 224);
        p.inventory.stacks[1] = stack(new class_1792("Bread", 64, 0, new class_4174(5, 6.0f, false)), 8, 0);
        p.inventory.stacks[2] = stack(class_1802.field_8810, 16, 0);
        p.inventory.stacks[10] = stack(class_1802.field_8833, 1, 0);
        p.inventory.stacks[38] = stack(class_1802.field_8058, 1, 0);
        p.hunger.foodLevel = 14;
        p.world.light = 3;
        p.effects.add(new class_1293(new class_6880<>(new class_1291(class_2561.method_43470("Speed"))), 1, 1200, false));

        step("tick and HUD frame", () -> { tick(); print(frame()); });
        step("press G (place torch)", () -> press('G'));
        step("press H (toggle elytra)", () -> press('H'));
        step("press H again", () -> press('H'));
        step("press J (totem to offhand)", () -> press('J'));
        step("pickaxe and bread tooltips", () -> List.of(p.inventory.stacks[0], p.inventory.stacks[1])
                .forEach(s -> tooltip(s, false).forEach(line -> System.out.println("  line " + describe(line)))));
        step("furnace screen, 4 items cooking", () -> print(furnace(stack(new class_1792("Raw Iron", 64, 0, null), 4, 0), 1000, 1600, 50, 200)));
        step("pickaxe used once, then a tick", () -> { p.inventory.stacks[0].damage++; tick(); });
    }

    public static class_746 join() {
        class_310 mc = class_310.instance = new class_310();
        // A tick with no player first, as when a world is left, so nothing watched before carries over.
        tick();
        mc.field_1761 = new class_636();
        return mc.field_1724 = new class_746();
    }

    public static class_1799 stack(class_1792 item, int count, int damage) {
        class_1799 stack = new class_1799(item);
        stack.count = count;
        stack.damage = damage;
        return stack;
    }

    /**
     * Fires only the end-of-tick listeners; the game also ticks the world and runs the
     * start-of-tick events.
     */
    public static void tick() {
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.onEndTick(class_310.method_1551()));
    }

    public static void press(char letter) {
        KeyBindingHelper.KEYS.stream().filter(k -> k.code == letter).forEach(k -> k.presses++);
        tick();
    }

    public static class_332 frame() {
        class_332 graphics = new class_332(WIDTH, HEIGHT);
        // Only mod-registered HUD elements are drawn; the game's own HUD layers are absent.
        HudElementRegistry.ELEMENTS.forEach(e -> e.element().render(graphics, new class_9779()));
        return graphics;
    }

    /**
     * Starts from the item name alone, where the game's tooltip adds further lines before the
     * callbacks run.
     */
    public static List<class_2561> tooltip(class_1799 stack, boolean advanced) {
        List<class_2561> lines = new ArrayList<>(List.of(stack.method_7964()));
        ItemTooltipCallback.EVENT.listeners.forEach(l -> l.getTooltip(stack, new class_1792.class_9635(), new class_1836(advanced), lines));
        return lines;
    }

    public static class_332 furnace(class_1799 input, int... data) {
        class_489<class_1720> screen = new class_489<>(new class_1720(new class_3913(data), new class_1735(input)));
        ScreenEvents.AFTER_INIT.listeners.forEach(l -> l.afterInit(class_310.method_1551(), screen, WIDTH, HEIGHT));
        class_332 graphics = new class_332(WIDTH, HEIGHT);
        ScreenEvents.afterRender(screen).listeners.forEach(l -> l.afterRender(screen, graphics, 0, 0, 0));
        return graphics;
    }

    private static void step(String name, Runnable action) {
        class_310 mc = class_310.method_1551();
        class_746 p = mc.field_1724;
        String[] before = Arrays.stream(p.inventory.stacks).map(Main::describe).toArray(String[]::new);
        mc.field_1705.overlay = null;
        mc.sounds.played.clear();
        mc.field_1761.uses.clear();
        p.swung = null;
        System.out.println("== " + name);
        action.run();
        if (mc.field_1705.overlay != null) System.out.println("  action bar " + describe(mc.field_1705.overlay));
        mc.sounds.played.forEach(s -> System.out.println("  played " + s.sound().path() + " at pitch " + s.pitch()));
        mc.field_1761.uses.forEach(u -> System.out.println("  used " + u.hand() + " with hotbar slot " + u.selected()
                + " selected, on the top of " + u.hit().block() + " at " + u.hit().pos()));
        if (p.swung != null) System.out.println("  swung " + p.swung + "; hotbar slot " + p.inventory.method_67532() + " selected");
        for (int i = 0; i < before.length; i++) {
            String now = describe(p.inventory.stacks[i]);
            if (!now.equals(before[i])) System.out.println("  slot " + i + ": " + before[i] + " -> " + now);
        }
    }

    private static void print(class_332 graphics) {
        graphics.drawn.forEach(d -> System.out.printf("  drew \"%s\" at %d,%d colour #%08X%n", d.text(), d.x(), d.y(), d.color()));
    }

    private static String describe(class_2561 text) {
        return "\"" + text.getString() + "\"" + (text.color == null ? "" : String.format(" colour #%06X", text.color.rgb));
    }

    private static String describe(class_1799 stack) {
        return stack.method_7960() ? "empty" : stack.count + " " + stack.item.name() + (stack.damage > 0 ? " (damage " + stack.damage + ")" : "");
    }
}
