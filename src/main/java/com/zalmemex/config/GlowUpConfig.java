/*
 * Loads, checks and writes the mod's settings as pretty-printed JSON in glow_up.json inside the
 * platform config folder. init resolves that path, loads, then saves at once, so the file exists
 * and holds every current key. init must run before save or reload, because configPath is set only
 * there. load falls back to a default Config when the file is missing, empty or unreadable, and
 * first copies an unreadable file aside. Config keeps its numbers in range and caches the loot
 * table list as a set of ids for fast membership tests.
 */
package com.zalmemex.config;

import com.zalmemex.GlowUp;
import com.zalmemex.util.Constants;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import dev.architectury.platform.Platform;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_151;
import net.minecraft.class_2960;

/**
 * Persistent configuration for GlowUp.
 *
 * File location: config/glow_up.json
 */
public class GlowUpConfig {
    private static final String CONFIG_FILE_NAME = "glow_up.json";

    /**
     * Pretty printing keeps the file hand-editable; with HTML escaping off, characters such as <
     * or = are written as-is rather than as unicode escapes.
     */
    private static final Gson GSON = new GsonBuilder()
        .setPrettyPrinting()
        .disableHtmlEscaping()
        .create();

    /**
     * Uses dots rather than colons between time fields so the stamp is valid in file names on
     * every common filesystem.
     */
    private static final DateTimeFormatter BACKUP_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd_HH.mm.ss");

    private static Path configPath;
    /**
     * Volatile because get reads it without locking while reload may swap in a new object.
     */
    private static volatile Config config = new Config();
    private static boolean initialized = false;

    public static void init() {
        // Repeat calls are no-ops, so the path is resolved and the file rewritten only once.
        if (initialized) {
            return;
        }

        configPath = Platform.getConfigFolder().resolve(CONFIG_FILE_NAME);

        // Gson builds Config through its no-arg constructor, so keys missing from the file keep
        // their field defaults, and the save below writes them back out.
        load();
        // Always ensure the file gets created on first run and keeps up-to-date keys.
        save();

        initialized = true;
    }

    public static Config get() {
        return config;
    }

    /**
     * Re-reads the file into memory only and does not write it back; before init it just logs a
     * warning.
     */
    public static synchronized void reload() {
        if (!initialized) {
            GlowUp.LOGGER.warn("Attempted to reload config before initialization");
            return;
        }
        load();
    }

    private static void load() {
        if (!Files.exists(configPath)) {
            config = new Config();
            return;
        }

        try (Reader reader = Files.newBufferedReader(configPath)) {
            Config loaded = GSON.fromJson(reader, Config.class);
            // Gson returns null for an empty file, which is treated like a missing one.
            config = loaded != null ? loaded : new Config();
            config.validateAndFix();
        } catch (IOException | JsonParseException e) {
            GlowUp.LOGGER.error("Failed to load config {}, using defaults", configPath, e);
            // The copy happens before config is reset, while the unreadable file is still on disk,
            // so a later save cannot overwrite the only copy of the user's edits.
            backupBrokenConfig();
            config = new Config();
        }
    }

    /**
     * Any IO failure is only logged, so callers never see an exception; the parent folder is
     * created first when it does not yet exist.
     */
    public static void save() {
        try {
            if (!Files.exists(configPath.getParent())) {
                Files.createDirectories(configPath.getParent());
            }

            try (Writer writer = Files.newBufferedWriter(configPath)) {
                GSON.toJson(config, writer);
            }
        } catch (IOException e) {
            GlowUp.LOGGER.error("Failed to save config {}", configPath, e);
        }
    }

    private static void backupBrokenConfig() {
        try {
            if (!Files.exists(configPath)) {
                return;
            }

            String stamp = LocalDateTime.now().format(BACKUP_FORMAT);
            // With the constant name this gives glow_up.broken-<stamp>.json next to the original;
            // the stamp has one-second resolution, so a second backup in the same second fails in
            // Files.copy and is only logged.
            Path backup = configPath.resolveSibling(CONFIG_FILE_NAME.replace(".json", "") + ".broken-" + stamp + ".json");
            Files.copy(configPath, backup);
        } catch (IOException e) {
            GlowUp.LOGGER.error("Failed to backup broken config {}", configPath, e);
        }
    }

    /**
     * Each public field maps to one JSON key; load runs validateAndFix on every parsed instance.
     */
    public static final class Config {
        // --- Glowing Armor Trims ---
        public boolean enableGlowingArmorTrims = true;
        // Applies when a template drop is attempted from eligible loot tables.
        public double glowTrimLootChance = 0.10;
        // Specify the loot table IDs that can drop the glow trim template.
        // These will only be considered when enableGlowingArmorTrims = true
        public List<String> glowTrimLootTables = new ArrayList<>(List.of(
            "minecraft:chests/shipwreck_treasure",
            "minecraft:chests/underwater_ruin_big",
            "minecraft:chests/underwater_ruin_small"
        ));

        // --- Vanilla Banners Glow ---
        public boolean enableGlowingBanners = true;

        // --- Glowing Decorated Pots + Glow Paste ---
        public boolean enableGlowingDecoratedPots = true;
        public boolean enableGlowPaste = true;
        /**
         * Only 0..15 survives validation; out-of-range values fall back to 8.
         */
        public int glowPasteLightLevel = 8; // 0..15
        /**
         * Validation raises negative values to 0 and sets no upper bound.
         */
        public int glowPasteRevealRadius = Constants.REVEAL_RADIUS;

        // --- Glow Torch ---
        public boolean enableGlowTorch = true;
        public int glowTorchLightLevel = 15;

        // --- Revealing Potion (Effect) ---
        public boolean enableRevealingPotion = true;

        // --- Glowing Sheep ---
        public boolean enableGlowingSheep = true;

        // Internal cache for fast lookups; not serialized.
        @SerializedName("_ignored")
        private transient Set<class_2960> glowTrimLootTableIds;

        /**
         * Builds the cache on first use when it is still null, as with a default Config created
         * without validateAndFix. Later edits to glowTrimLootTables are not seen until the cache
         * is rebuilt.
         */
        public boolean isGlowTrimLootTable(class_2960 lootTableId) {
            if (glowTrimLootTableIds == null) {
                buildLootTableIdCache();
            }
            return glowTrimLootTableIds.contains(lootTableId);
        }

        private void validateAndFix() {
            // NaN must be handled first, because Math.min and Math.max pass NaN through and the
            // clamp below would leave it as it is.
            if (Double.isNaN(glowTrimLootChance)) {
                glowTrimLootChance = 0.10;
            }
            // Clamps into 0..1, e.g. 1.5 becomes 1.0 and -0.2 becomes 0.0; infinities clamp the
            // same way.
            glowTrimLootChance = Math.max(0.0, Math.min(1.0, glowTrimLootChance));

            // Avoid exploding light config with invalid values.
            glowPasteLightLevel = clampInt(glowPasteLightLevel, 0, 15, 8);
            // clampInt does not clip to the nearest bound; it uses the fallback, so a torch level
            // of 20 becomes 15 and a paste level of 20 becomes 8.
            glowTorchLightLevel = clampInt(glowTorchLightLevel, 0, 15, 15);
            glowPasteRevealRadius = Math.max(0, glowPasteRevealRadius);

            // A JSON null for the list would make the cache loop throw, so it becomes an empty
            // list and matches no table.
            if (glowTrimLootTables == null) {
                glowTrimLootTables = new ArrayList<>();
            }

            // Rebuilt on every validation so a reloaded list takes effect.
            buildLootTableIdCache();
        }

        /**
         * Skips null or blank entries and trims the rest; strings that throw class_151 are logged
         * at debug and dropped, and duplicates collapse in the set.
         */
        private void buildLootTableIdCache() {
            glowTrimLootTableIds = new HashSet<>();
            for (String s : glowTrimLootTables) {
                if (s == null || s.isBlank()) {
                    continue;
                }
                try {
                    glowTrimLootTableIds.add(new class_2960(s.trim()));
                } catch (class_151 e) {
                    GlowUp.LOGGER.debug("Invalid loot table ID in config: {}", s, e);
                }
            }
        }

        /**
         * Returns value when min <= value <= max, otherwise fallback, e.g. (-3, 0, 15, 8) gives 8.
         */
        private static int clampInt(int value, int min, int max, int fallback) {
            if (value < min || value > max) {
                return fallback;
            }
            return value;
        }
    }
}
