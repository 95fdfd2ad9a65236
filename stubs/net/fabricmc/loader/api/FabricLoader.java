// Stand-in for Fabric Loader's FabricLoader and its start of the game's mods, not the loader's code.
package net.fabricmc.loader.api;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_2561;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        // A relative path, where Fabric gives the config folder of the game directory.
        return Path.of("config");
    }

    // The host's part: every fabric.mod.json on the class path, its English texts, then its client entrypoints.
    public void startClientMods() throws Exception {
        ClassLoader loader = FabricLoader.class.getClassLoader();
        Gson gson = new Gson();
        for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
            JsonObject mod = read(gson, url.openStream(), JsonObject.class);
            InputStream lang = loader.getResourceAsStream("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
            if (lang != null) class_2561.LANGUAGE.putAll(read(gson, lang, new TypeToken<Map<String, String>>() {}.getType()));
            // Only client entrypoints run, and a mod lacking entrypoints throws here, unlike
            // Fabric.
            for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
            }
        }
    }

    private static <T> T read(Gson gson, InputStream in, Type type) throws Exception {
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, type);
        }
    }
}
