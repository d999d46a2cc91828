/*
 * Boots the game once and checks that the mod's content and hooks are in place. The launcher's
 * text report must contain each expected registry line, brewing recipe, render-layer map and
 * recipe list. A newly built decorated pot entity and sheep must also carry the mod's access
 * interfaces.
 */
package com.zalmemex;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalmemex.api.GlowInkSheepAccess;
import com.zalmemex.api.GlowingPotAccess;

import java.util.List;

import net.fabricmc.loader.standin.Launcher;
import net.minecraft.class_1472;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_8172;

import org.junit.jupiter.api.Test;

class BootTest {
    @Test
    void bootRegistersTheModAndMixesIntoTheGame() {
        Launcher.boot();
        String report = Launcher.report();
        // Each entry is matched as a substring, so the report may hold more lines around it, but
        // the ids inside one line must appear in exactly this order and spelling.
        for (String entry : List.of(
                "blocks: glow_up:glow_torch, glow_up:glow_torch_wall, glow_up:glow_paste, glow_up:temporary_light",
                "items: glow_up:glow_torch, glow_up:glow_paste, glow_up:glow_trim_template",
                "effects: glow_up:revealing",
                "potions: glow_up:revealing, glow_up:revealing_long, glow_up:revealing_strong",
                "block entity types: glow_up:temporary_light_block_entity",
                "recipe serializers: glow_up:glow_trim_smithing",
                "creative tabs: glow_up:glow_up",
                "minecraft:awkward + minecraft:glow_ink_sac -> glow_up:revealing",
                "glow_up:revealing_strong + minecraft:redstone -> glow_up:revealing_long",
                "render layers: {Block{glow_up:glow_torch}=cutout, Block{glow_up:glow_torch_wall}=cutout, Block{glow_up:glow_paste}=cutout}",
                "recipes: [glow_up:glow_trim_smithing]")) {
            assertTrue(report.contains(entry), entry + " missing from\n" + report);
        }
        // Both objects are constructed directly rather than obtained from a level, so the
        // instanceof checks pass only if the game classes themselves implement the interfaces.
        assertInstanceOf(GlowingPotAccess.class, new class_8172(new class_2338(0, 0, 0), class_2246.DECORATED_POT.method_9564()));
        assertInstanceOf(GlowInkSheepAccess.class, new class_1472(new class_3218()));
    }
}
