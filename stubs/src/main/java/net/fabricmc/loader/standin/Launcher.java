// Stand-in for the game's start under Fabric Loader: boots the game, runs the mod's entrypoints and loads its data.
package net.fabricmc.loader.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.architectury.event.events.common.LifecycleEvent;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1738;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1845;
import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.transformer.Config;

public final class Launcher {
    // The loaded recipes by id, as the game's recipe manager holds them.
    public static final Map<class_2960, class_1860<?>> RECIPES = new LinkedHashMap<>();
    private static final List<String> MIXED_IN = new ArrayList<>();
    private static int vanillaMixes;
    private static RuntimeException bootFailure;
    private static boolean booted;

    private Launcher() { }

    public static void main(String[] args) {
        boot();
        System.out.println(report());
    }

    // Boots once per JVM; a boot that failed fails every later call the same way.
    public static synchronized void boot() {
        if (bootFailure != null) {
            throw bootFailure;
        }
        if (booted) {
            return;
        }
        try {
            start();
            booted = true;
        } catch (Exception e) {
            bootFailure = e instanceof RuntimeException r ? r : new IllegalStateException("Boot failed", e);
            throw bootFailure;
        }
    }

    private static void start() throws Exception {
        ClassLoader loader = ClassLoader.getSystemClassLoader();
        // The game's bootstrap: vanilla content, then the brewing defaults.
        for (String bootstrap : List.of("class_2246", "class_1802", "class_1847", "class_1294")) {
            Class.forName("net.minecraft." + bootstrap, true, loader);
        }
        class_1845.method_8076();
        vanillaMixes = class_1845.field_8956.size();
        // Every mixin target loads now, so a target that is missing or does not take its mixin fails the boot.
        for (Config config : Agent.configs) {
            for (String target : config.getConfig().getTargets()) {
                Class.forName(target.replace('/', '.'), false, loader);
                MIXED_IN.add(target.replace('/', '.'));
            }
        }
        if (!Agent.FAILURES.isEmpty()) {
            throw new IllegalStateException("Mixins failed to apply", Agent.FAILURES.get(0));
        }

        JsonObject mod = Agent.modJson();
        for (Object main : entrypoints(mod, "main", loader)) {
            ((ModInitializer) main).onInitialize();
        }
        // Client entrypoints always run after the main ones in this stub; Fabric Loader also runs
        // main first, but it runs client entrypoints only on a physical client.
        for (Object client : entrypoints(mod, "client", loader)) {
            ((ClientModInitializer) client).onInitializeClient();
        }
        LifecycleEvent.SETUP.invoker().run();

        // Data load: the item tags the game ships (only the one the stand-in needs), then the mod's recipes.
        List<class_1792> armor = class_7923.field_41178.method_10235().stream().map(class_7923.field_41178::method_10223)
                .filter(item -> item instanceof class_1738).toList();
        class_7923.field_41178.method_40257(Map.of(new class_2960("trimmable_armor"), armor));
        String modId = mod.get("id").getAsString();
        // Recipes come only from this mod's recipes folder on the class path; the game's recipe
        // manager loads the recipes of every data pack, vanilla's included.
        Path recipes = Path.of(loader.getResource("data/" + modId + "/recipes").toURI());
        try (Stream<Path> files = Files.list(recipes)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
                class_2960 id = new class_2960(modId, file.getFileName().toString().replace(".json", ""));
                try (Reader reader = Files.newBufferedReader(file)) {
                    JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                    class_1865<?> serializer = class_7923.field_41189.method_10223(new class_2960(json.get("type").getAsString()));
                    RECIPES.put(id, serializer.method_8121(id, json));
                }
            }
        }
    }

    private static List<Object> entrypoints(JsonObject mod, String kind, ClassLoader loader) throws ReflectiveOperationException {
        List<Object> instances = new ArrayList<>();
        for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
            instances.add(Class.forName(name.getAsString(), true, loader).getDeclaredConstructor().newInstance());
        }
        return instances;
    }

    // What the mod registered, added and set, by the ids the game knows it under.
    public static String report() {
        class_1761 tab = class_7923.field_44687.method_10223(new class_2960("glow_up", "glow_up"));
        return String.join("\n",
                "mixins applied to: " + String.join(", ", MIXED_IN),
                "blocks: " + ids(class_7923.field_41175),
                "items: " + ids(class_7923.field_41178),
                "effects: " + ids(class_7923.field_41174),
                "potions: " + ids(class_7923.field_41179),
                "block entity types: " + ids(class_7923.field_41181),
                "recipe serializers: " + ids(class_7923.field_41189),
                "creative tabs: " + ids(class_7923.field_44687) + " (icon "
                        + class_7923.field_41178.method_10221(tab.method_7747().method_7909()) + ", " + tab.method_47313().size() + " entries)",
                "brewing mixes added at SETUP: " + class_1845.field_8956.stream().skip(vanillaMixes)
                        .map(mix -> class_7923.field_41179.method_10221(mix.field_8962) + " + " + mix.field_8960 + " -> "
                                + class_7923.field_41179.method_10221(mix.field_8961))
                        .collect(Collectors.joining(", ")),
                "render layers: " + BlockRenderLayerMap.LAYERS,
                "recipes: " + RECIPES.keySet());
    }

    private static String ids(class_2378<?> registry) {
        return registry.method_10235().stream().filter(id -> !id.method_12836().equals("minecraft")).map(class_2960::toString)
                .collect(Collectors.joining(", "));
    }
}
