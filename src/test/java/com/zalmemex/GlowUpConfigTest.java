/*
 * Checks the config file's life cycle and the creative tab that follows it. withFile swaps the
 * JSON in config/glow_up.json, reloads it and runs a check, then restores and reloads the boot's
 * file. initAgain clears the private initialized flag by reflection so that init() runs again as
 * on a fresh start. The tests cover writing defaults and merging an older file, correcting
 * out-of-range values, backing up an unparseable file, and the tab's entries as each feature
 * switch is turned off.
 */
package com.zalmemex;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalmemex.config.GlowUpConfig;

import java.lang.reflect.Field;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.standin.Launcher;
import net.minecraft.class_1761;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_2588;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class GlowUpConfigTest {
    // The working directory is the game folder.
    private static final Path FILE = Path.of("config", "glow_up.json");

    @BeforeAll
    static void boot() {
        Launcher.boot();
    }

    // Other test classes read the config, so the boot's file is put back and reloaded whatever happens.
    private static void withFile(String json, Executable check) throws Throwable {
        // The file is read before anything is written, so finally can put back its exact text even
        // if the check deletes or rewrites it.
        String original = Files.readString(FILE);
        try {
            Files.writeString(FILE, json);
            // get() only sees the new JSON after reload; without it the check would test the
            // previous config.
            GlowUpConfig.reload();
            check.execute();
        } finally {
            Files.writeString(FILE, original);
            GlowUpConfig.reload();
        }
    }

    // The boot already ran init() in this JVM; this runs it as the next game start would.
    private static void initAgain() throws ReflectiveOperationException {
        Field initialized = GlowUpConfig.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        // The field is static, so null is passed as the target object.
        initialized.setBoolean(null, false);
        GlowUpConfig.init();
    }

    @Test
    void initWritesEveryDefaultAndKeepsValuesOnDisk() throws Throwable {
        // Gson on a fresh Config gives every field with its initial value, so a field added to
        // Config is checked here without editing the test.
        JsonObject defaults = new Gson().toJsonTree(new GlowUpConfig.Config()).getAsJsonObject();
        withFile("", () -> {
            // The empty text written by withFile is deleted so that init finds no file at all.
            Files.delete(FILE);
            initAgain();
            assertEquals(defaults, JsonParser.parseString(Files.readString(FILE)));
            // A file from an older version: its value survives and the missing keys are added.
            Files.writeString(FILE, "{\"glowTorchLightLevel\": 7}");
            initAgain();
            // The expected file is the defaults with the one key the old file set, here torch
            // light 7 instead of the default 15.
            defaults.addProperty("glowTorchLightLevel", 7);
            assertEquals(defaults, JsonParser.parseString(Files.readString(FILE)));
        });
    }

    @Test
    void reloadFixesBadValuesAndSkipsBadLootTableIds() throws Throwable {
        // Each value is out of range in its own way: a chance of 1.5, a paste light of 20, a torch
        // light of -1 and a radius of -3. The list mixes a null, an invalid id and a valid id
        // padded with spaces.
        withFile("{\"glowTrimLootChance\": 1.5, \"glowPasteLightLevel\": 20, \"glowTorchLightLevel\": -1, \"glowPasteRevealRadius\": -3,"
                + " \"glowTrimLootTables\": [null, \"Bad Id!\", \" minecraft:chests/igloo_chest \"]}", () -> {
            GlowUpConfig.Config config = GlowUpConfig.get();
            // Light levels go back to their defaults, not to the nearest bound.
            assertEquals(List.of(1.0, 8, 15, 0), List.of(config.glowTrimLootChance, config.glowPasteLightLevel,
                    config.glowTorchLightLevel, config.glowPasteRevealRadius));
            // The padded id must be trimmed and kept, while the null and the invalid id around it
            // are dropped.
            assertTrue(config.isGlowTrimLootTable(new class_2960("minecraft:chests/igloo_chest")));
        });
        // NaN passes a min/max clamp unchanged; a null list must not break the loot lookup.
        withFile("{\"glowTrimLootChance\": NaN, \"glowTrimLootTables\": null}", () -> {
            // The default 0.10 is expected here, the same chance the trim loot test samples
            // against.
            assertEquals(0.10, GlowUpConfig.get().glowTrimLootChance);
            // With the list null, no table matches, not even the shipwreck table that is listed by
            // default.
            assertFalse(GlowUpConfig.get().isGlowTrimLootTable(new class_2960("minecraft:chests/shipwreck_treasure")));
        });
    }

    @Test
    void brokenFileIsCopiedAsideAndDefaultsUsed() throws Throwable {
        // This outer file differs from the defaults, so the check below can tell whether the
        // defaults or the last good values were used.
        withFile("{\"enableGlowTorch\": false}", () -> {
            Files.writeString(FILE, "{ not json");
            GlowUpConfig.reload();
            List<String> backups = new ArrayList<>();
            // Backups are found by the glow_up.broken-*.json pattern, so their suffix can vary;
            // each is deleted once read so that runs do not pile them up.
            try (DirectoryStream<Path> files = Files.newDirectoryStream(FILE.getParent(), "glow_up.broken-*.json")) {
                for (Path backup : files) {
                    backups.add(Files.readString(backup));
                    Files.delete(backup);
                }
            }
            // There must be exactly one backup, and it holds the broken text byte for byte.
            assertEquals(List.of("{ not json"), backups);
            assertTrue(GlowUpConfig.get().enableGlowTorch);
        });
    }

    @Test
    void tabListsItsEntriesInOrder() {
        // The title must be the translatable key itemGroup.glow_up, and the icon must be the same
        // item the other tests use as ink.
        assertEquals("itemGroup.glow_up", ((class_2588) tab().method_7737().method_10851()).method_11022());
        assertEquals(class_1802.field_28410, tab().method_7747().method_7909());
        assertEquals(allEntries(), entries());
    }

    // A switch turned off in the file drops its feature's entries only (the potions, last, return early);
    // the restored file brings them back.
    @Test
    void switchesTurnTheirFeatureOffAndOn() throws Throwable {
        // Each switch maps to a substring of the entries it controls; revealing matches all twelve
        // potion entries at once.
        Map<String, String> entryBySwitch = Map.of("enableGlowTorch", "glow_torch", "enableGlowPaste", "glow_paste",
                "enableGlowingArmorTrims", "glow_trim_template", "enableRevealingPotion", "revealing");
        for (Map.Entry<String, String> off : entryBySwitch.entrySet()) {
            withFile("{\"" + off.getKey() + "\": false}", () ->
                    assertEquals(allEntries().stream().filter(e -> !e.contains(off.getValue())).toList(), entries(), off.getKey()));
            // This runs after withFile has restored the file, so the feature's entries must be
            // back.
            assertEquals(allEntries(), entries());
        }
    }

    private static class_1761 tab() {
        return class_7923.field_44687.method_10223(new class_2960("glow_up", "glow_up"));
    }

    // Each entry as "item" or "item potion".
    private static List<String> entries() {
        return tab().method_47313().stream().map(stack -> {
            // The lookup gives null for a stack with no potion, which leaves just the item id.
            class_1842 potion = class_1844.method_8063(stack);
            return class_7923.field_41178.method_10221(stack.method_7909()) + (potion == null ? "" : " " + class_7923.field_41179.method_10221(potion));
        }).toList();
    }

    private static List<String> allEntries() {
        List<String> all = new ArrayList<>(List.of("glow_up:glow_torch", "glow_up:glow_paste", "glow_up:glow_trim_template"));
        // Four forms times three strengths give twelve potion entries, grouped by form, after the
        // three plain items.
        for (String form : List.of("potion", "splash_potion", "lingering_potion", "tipped_arrow")) {
            for (String kind : List.of("", "_long", "_strong")) {
                all.add("minecraft:" + form + " glow_up:revealing" + kind);
            }
        }
        return all;
    }
}
