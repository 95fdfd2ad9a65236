/*
 * Client entry point: loads the configuration, then registers the tooltip, shortcut, HUD,
 * tool-watcher and furnace-overlay hooks.
 */
package com.soltatix.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
public class SoltaTixClient implements ClientModInitializer {
    public static final String MOD_ID = "soltatix";

    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    @Override
    public void onInitializeClient() {
        // Runs before the registrations, whose listeners read Config.get() when their events fire.
        Config.load();
        Tooltips.register();
        Shortcuts.register();
        Hud.register();
        ToolWatcher.register();
        FurnaceOverlay.register();
    }
}
