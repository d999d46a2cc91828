/*
 * Tests glow ink on banners through the loom, the placed block entity, the renderer and the
 * tooltip. banner() builds a white banner item with the given pattern codes, and weave() puts it
 * with ink into the loom and reads the result slot. placed() loads the item's block entity tag
 * into a new banner entity, and render() records each layer the renderer draws together with its
 * light. The last test turns enableGlowingBanners off and restores it in finally.
 */
package com.zalmemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalmemex.api.GlowingBannerAccess;
import com.zalmemex.config.GlowUpConfig;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.standin.Launcher;
import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1726;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2573;
import net.minecraft.class_3218;
import net.minecraft.class_4587;
import net.minecraft.class_5250;
import net.minecraft.class_823;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GlowingBannerTest {
    /**
     * This is the light value the glowing layers are expected to get, as opposed to the 100
     * render() passes in; the leading space joins it to a layer name.
     */
    private static final String FULL = " 15728880";
    private final class_1726 loom = new class_1726();
    /**
     * Two ink so that taking the result can be seen to use exactly one.
     */
    private final class_1799 ink = new class_1799(class_1802.field_28410, 2);

    @BeforeAll
    static void boot() {
        Launcher.boot();
    }

    private static class_1799 banner(String... patterns) {
        class_1799 banner = new class_1799(class_1802.WHITE_BANNER);
        class_2499 list = new class_2499();
        for (String code : patterns) {
            class_2487 pattern = new class_2487();
            pattern.method_10582("Pattern", code);
            // Every pattern gets the same colour value, so the tests depend only on the pattern
            // codes.
            pattern.method_10569("Color", 14);
            list.add(pattern);
        }
        banner.method_7911("BlockEntityTag").method_10566("Patterns", list);
        return banner;
    }

    // What the loom's result slot shows for this banner with glow ink in the pattern slot.
    private class_1799 weave(class_1799 banner) {
        // As the test uses them, slot 0 takes the banner, slot 2 the ink and slot 3 shows the
        // result.
        loom.method_7611(0).method_7673(banner);
        loom.method_7611(2).method_7673(ink);
        return loom.method_7611(3).method_7677();
    }

    private static boolean glows(class_1799 banner, int pattern) {
        // Tag type 10 asks for a list of compounds, which is how banner() wrote the patterns.
        return banner.method_7941("BlockEntityTag").method_10554("Patterns", 10).method_10602(pattern).method_10577("GlowUpGlow");
    }

    private static class_2573 placed(class_1799 banner) {
        // The block state is only needed to build the entity; the glow flags come from the tag
        // loaded next.
        class_2573 entity = new class_2573(new class_2338(0, 64, 0), class_2246.field_10124.method_9564());
        entity.method_11014(banner.method_7941("BlockEntityTag"));
        return entity;
    }

    // What the renderer draws, the canvas's base surface and then each layer, with its light.
    private static List<String> render(class_2573 banner) {
        List<String> drawn = new ArrayList<>();
        // The buffer-source lambda records each layer and its light and returns null, so nothing
        // is really drawn; 100 is the light passed in, which ordinary layers keep.
        new class_823().method_3569(banner, 0, new class_4587(), layer -> light -> {
            // The regex keeps the text after the last slash and drops the closing bracket, leaving
            // names such as bs or banner_base.
            drawn.add(layer.toString().replaceAll(".*/|]", "") + " " + light);
            return null;
        }, 100, 0);
        return drawn;
    }

    private static List<class_124> colours(class_1799 banner) {
        return banner.method_7950(null, null).stream().map(line -> ((class_5250) line).formatting).toList();
    }

    @Test
    void glowInkInTheLoomMarksTheTopPatternAndIsUsedWhenTaken() {
        class_1657 player = new class_1657(new class_3218());
        player.field_7512 = loom;
        class_1799 banner = banner("bs", "cr");
        // The ink slot accepts ink only while the feature is on; the last test expects the
        // opposite with it off.
        assertTrue(loom.method_7611(2).method_7680(ink));
        class_1799 result = weave(banner);
        // With patterns bs then cr, index 1 is the top pattern and the only one marked.
        assertTrue(glows(result, 1) && !glows(result, 0));
        assertFalse(glows(banner, 1), "the banner in the slot is unchanged until taken");

        // Taking the result through the slot uses up the banner and one ink, so the count goes
        // from 2 to 1.
        loom.method_7611(3).method_7667(player, result);
        assertTrue(loom.method_7611(0).method_7677().method_7960());
        assertEquals(1, ink.method_7947());
    }

    @Test
    void baseOnlyForAPlainBannerAndNothingForWhatAlreadyGlows() {
        class_1799 plain = weave(banner());
        assertTrue(plain.method_7941("BlockEntityTag").method_10577("GlowUpBaseGlow"));
        // A banner whose base already glows gives an empty result, and so does one whose top
        // pattern already glows.
        assertTrue(weave(plain).method_7960());
        assertTrue(weave(weave(banner("bs"))).method_7960());
    }

    @Test
    void aPlacedBannerLoadsItsFlagsAndSavesTheBaseFlag() {
        GlowingBannerAccess patterned = (GlowingBannerAccess) placed(weave(banner("bs", "cr")));
        // Index 2 is past the two patterns and must read false rather than fail.
        assertFalse(patterned.glowUp$isBaseGlowing() || patterned.glowUp$isPatternGlowing(0) || patterned.glowUp$isPatternGlowing(2));
        assertTrue(patterned.glowUp$isPatternGlowing(1));
        class_2573 plain = placed(weave(banner()));
        assertTrue(((GlowingBannerAccess) plain).glowUp$isBaseGlowing());
        // The saved tag shows that the base flag is written back under GlowUpBaseGlow.
        assertTrue(plain.method_38244().method_10577("GlowUpBaseGlow"));
    }

    @Test
    void glowingLayersDrawFullBrightInOrder() {
        class_1799 banner = weave(banner("bs", "cr"));
        // Setting the base flag by hand makes the base and the top pattern glow while bs does not,
        // so the render alternates between the two lights.
        banner.method_7941("BlockEntityTag").method_10556("GlowUpBaseGlow", true);
        // The canvas surface comes first at the passed light, then base, bs and cr, with the
        // glowing ones at FULL.
        assertEquals(List.of("banner_base 100", "base" + FULL, "bs 100", "cr" + FULL), render(placed(banner)));
    }

    @Test
    void glowingBaseAndPatternsShowInAquaInTheTooltip() {
        // A plain banner's only tooltip line is its glowing base, shown in aqua.
        assertEquals(List.of(class_124.field_1075), colours(weave(banner())));
        assertEquals(List.of(class_124.field_1080, class_124.field_1075), colours(weave(banner("bs", "cr"))).subList(1, 3));
    }

    @Test
    void withTheFeatureOffTheLoomRendererAndTooltipAreVanilla() {
        // It is made while the feature is on, so its tag still holds the glow flag that the
        // renderer and tooltip must then ignore.
        class_1799 glowing = weave(banner("bs"));
        GlowUpConfig.get().enableGlowingBanners = false;
        try {
            assertFalse(loom.method_7611(2).method_7680(ink));
            assertTrue(weave(banner("bs")).method_7960());
            assertEquals(List.of("banner_base 100", "base 100", "bs 100"), render(placed(glowing)));
            assertEquals(class_124.field_1080, colours(glowing).get(1));
        } finally {
            GlowUpConfig.get().enableGlowingBanners = true;
        }
    }
}
