/*
 * Tests glow ink applied to the sides of a decorated pot through the right-click-block event, and
 * how the resulting side bitmask is saved, loaded, dropped and rendered. placePot sets a pot at a
 * fixed position, loads four sherd ids into it and gives the player three ink. click fires the
 * event for one face, and drops runs the pot's loot with the block entity as context.
 */
package com.zalmemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalmemex.api.GlowingPotAccess;
import com.zalmemex.config.GlowUpConfig;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.InteractionEvent;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.standin.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_181;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_3218;
import net.minecraft.class_4587;
import net.minecraft.class_8168;
import net.minecraft.class_8172;
import net.minecraft.class_8188;
import net.minecraft.class_8567;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GlowingPotTest {
    private final class_3218 level = new class_3218();
    private final class_2338 pos = new class_2338(0, 64, 0);
    private final class_1657 player = new class_1657(level);
    /**
     * Three ink so that a normal click can be seen to use one and a creative click none.
     */
    private final class_1799 ink = new class_1799(class_1802.field_28410, 3);
    /**
     * Set by placePot and read by drops and the render test, which work on the same pot.
     */
    private class_8172 pot;

    @BeforeAll
    static void boot() {
        Launcher.boot();
    }

    // A pot facing north (its front faces south) with sherds on its front and left sides.
    private GlowingPotAccess placePot() {
        level.method_8652(pos, class_2246.DECORATED_POT.method_9564(), 3);
        pot = (class_8172) level.method_8321(pos);
        class_2499 sherds = new class_2499();
        // The angler sherds at indices 1 and 3 are the front and left sides; the bricks are the
        // blank sides.
        sherds.addAll(List.of("minecraft:brick", "minecraft:angler_pottery_sherd", "minecraft:brick", "minecraft:angler_pottery_sherd"));
        class_2487 tag = new class_2487();
        tag.method_10566("sherds", sherds);
        pot.method_11014(tag);
        // The player holds this very stack, so its count shows what each click used.
        player.method_6122(class_1268.field_5808, ink);
        return (GlowingPotAccess) pot;
    }

    private EventResult click(class_2350 face) {
        // The event is invoked as the game does on a right click; its result tells whether the mod
        // handled it.
        return InteractionEvent.RIGHT_CLICK_BLOCK.invoker().click(player, class_1268.field_5808, pos, face);
    }

    private List<class_1799> drops() {
        // The context carries the pot entity so that the loot can copy the mask into the dropped
        // item.
        return ((class_8168) class_2246.DECORATED_POT).method_9560(pot.method_11010(),
                new class_8567.class_8568().method_51874(class_181.field_1228, pot));
    }

    @Test
    void glowInkOnADecoratedSideMakesItGlowAndUsesInkUnlessCreative() {
        GlowingPotAccess access = placePot();
        // This is the face that hits the pot's front.
        EventResult result = click(class_2350.field_11035);
        // An interrupting result with the value true means the click was handled and no later
        // handler runs.
        assertTrue(result.interruptsFurtherEvaluation() && result.value());
        assertEquals(GlowingPotAccess.SIDE_FRONT, access.glowUp$getGlowingPotSides());
        assertEquals(2, ink.method_7947());

        // In creative mode the side still glows but the count stays at 2.
        player.method_31549().field_7477 = true;
        assertTrue(click(class_2350.field_11039).interruptsFurtherEvaluation());
        // The mask is a bit set: each side adds its own bit, here front and left together.
        assertEquals(GlowingPotAccess.SIDE_FRONT | GlowingPotAccess.SIDE_LEFT, access.glowUp$getGlowingPotSides());
        assertEquals(2, ink.method_7947());
    }

    @Test
    void blankTopBottomAndGlowingSidesOrTheFeatureOffPassTheClick() {
        GlowingPotAccess access = placePot();
        click(class_2350.field_11035);
        // A blank side, the top, the bottom and the already glowing front each pass the click on.
        for (class_2350 face : List.of(class_2350.field_11043, class_2350.field_11036, class_2350.field_11033, class_2350.field_11035)) {
            assertFalse(click(face).interruptsFurtherEvaluation(), face.toString());
        }
        GlowUpConfig.get().enableGlowingDecoratedPots = false;
        try {
            // The left side still has a sherd, so only the switch stops it here.
            assertFalse(click(class_2350.field_11039).interruptsFurtherEvaluation());
        } finally {
            GlowUpConfig.get().enableGlowingDecoratedPots = true;
        }
        // After all the clicks that were passed on, only the first click has changed anything, in
        // the mask and in the ink count.
        assertEquals(GlowingPotAccess.SIDE_FRONT, access.glowUp$getGlowingPotSides());
        assertEquals(2, ink.method_7947());
    }

    @Test
    void theMaskIsSavedLoadedAndAnOldTrueLoadsAsAllSides() {
        placePot();
        click(class_2350.field_11035);
        // A new entity loading the saved tag checks that the mask survives a save and load.
        class_8172 loaded = new class_8172(pos, pot.method_11010());
        loaded.method_11014(pot.method_38244());
        assertEquals(GlowingPotAccess.SIDE_FRONT, ((GlowingPotAccess) loaded).glowUp$getGlowingPotSides());

        class_2487 old = new class_2487();
        // Older saves kept a boolean under the same key, and true loads as every side.
        old.method_10556("GlowUp_GlowingPot", true);
        loaded.method_11014(old);
        assertEquals(GlowingPotAccess.SIDE_ALL, ((GlowingPotAccess) loaded).glowUp$getGlowingPotSides());
    }

    @Test
    void aBrokenGlowingPotDropsItsMaskAndAPlainOneDropsAsBefore() {
        placePot();
        // A pot with no glowing sides drops an item with no tag at all.
        assertNull(drops().get(0).method_7969());
        click(class_2350.field_11035);
        class_1799 drop = drops().get(0);
        assertTrue(drop.method_31574(class_1802.field_42699));
        // The mask is stored as an int under the same key as in the block entity's saved tag.
        assertEquals(GlowingPotAccess.SIDE_FRONT, drop.method_7941("BlockEntityTag").method_10550("GlowUp_GlowingPot"));
    }

    @Test
    void glowingSherdSidesGetTheirOverlayFullBright() {
        // With every bit set, a side with no sherd pattern shows whether it wrongly gets an
        // overlay.
        placePot().glowUp$setGlowingPotSides(GlowingPotAccess.SIDE_ALL);
        List<String> drawn = new ArrayList<>();
        // As in the banner test, the lambda records each layer and its light instead of drawing.
        new class_8188().method_3569(pot, 0, new class_4587(), layer -> light -> {
            drawn.add(layer + " " + light);
            return null;
        }, 100, 0);
        String sherd = "entity_cutout_no_cull[minecraft:angler_pottery_sherd] 100";
        // The overlay texture comes from the mod's namespace and is drawn at the full-bright
        // value, while the sherd under it keeps the 100 passed in.
        String overlay = "entity_cutout_no_cull[glow_up:textures/entity/decorated_pot/angler_pottery_pattern.png] 15728880";
        String brick = "entity_cutout_no_cull[minecraft:brick] 100";
        // Front, back, left, right; the brick sides have no pattern to light.
        assertEquals(List.of(sherd, overlay, brick, sherd, overlay, brick), drawn);
    }
}
