package com.soltatix.client;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

/**
 * Réglages du mod, lus dans {@code soltatix.json} du dossier de configuration. Un fichier absent est
 * écrit avec les valeurs par défaut pour que le joueur puisse l'éditer.
 */
@Environment(EnvType.CLIENT)
public final class Config {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Starts at the defaults, so get() before the first load() still gives usable values.
     */
    private static Config current = new Config();

    public boolean tooltipDurability = true;
    public boolean foodHint = true;
    public boolean hotbarDurability = true;
    public boolean hotbarCounter = true;
    public boolean effectTimers = true;
    public boolean darkWarning = true;
    public int darkLightLevel = 7;
    public boolean breakAlerts = true;
    public int breakAlertPercent = 10;
    public int breakAlertCriticalUses = 5;
    public boolean breakAlertSound = true;
    public boolean furnaceTimer = true;

    private Config() {}

    public static Config get() {
        return current;
    }

    public static void load() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("soltatix.json");
        // Reset before reading, so a missing, empty or broken file never keeps values from an
        // earlier load or ones changed through get().
        current = new Config();
        try {
            if (Files.notExists(file)) {
                Files.createDirectories(file.getParent());
                // Gson writes every public field, so a new setting appears in a newly written
                // file. A file that already exists is never rewritten here.
                Files.writeString(file, GSON.toJson(current));
                return;
            }
            Config read = GSON.fromJson(Files.readString(file), Config.class);
            // An empty file reads as null; keys left out keep their defaults.
            if (read != null) current = read;
        } catch (IOException | JsonParseException e) {
            // An unreadable or broken file leaves the defaults, so the game still starts.
        }
    }
}
