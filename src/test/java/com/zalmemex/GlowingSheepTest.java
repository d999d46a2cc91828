/*
 * Drives the mod's INTERACT_ENTITY listener as the host would and checks the glow-inked flag,
 * which the tests read and set through the GlowInkSheepAccess cast. Every click goes through
 * use(), which gives a new player two of an item, so 1 means one item was spent, 2 means the click
 * was consumed for free, and -1 means the listener passed. Launcher.boot() must run first so the
 * mixins and listeners are in place.
 */
package com.zalmemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalmemex.api.GlowInkSheepAccess;
import com.zalmemex.config.GlowUpConfig;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.InteractionEvent;

import net.fabricmc.loader.standin.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1472;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3218;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GlowingSheepTest {
    @BeforeAll
    static void boot() {
        Launcher.boot();
    }

    // Fires INTERACT_ENTITY as the host does for a player holding two of the item: the count left
    // when the mod consumed the interaction, or -1 when it passed.
    private static int use(class_1937 level, class_1297 target, class_1792 item, boolean creative) {
        class_1657 player = new class_1657(level);
        player.method_31549().field_7477 = creative;
        player.method_6122(class_1268.field_5808, new class_1799(item, 2));
        EventResult result = InteractionEvent.INTERACT_ENTITY.invoker().interact(player, target, class_1268.field_5808);
        // Only an interrupt carrying true counts as consumed; an interrupt with false or null also
        // gives -1, the same as a pass.
        return result.interruptsFurtherEvaluation() && result.value() ? player.method_6047().method_7947() : -1;
    }

    private static boolean inked(class_1472 sheep) {
        // The cast succeeds only when the sheep's class carries the GlowInkSheepAccess mixin.
        return ((GlowInkSheepAccess) sheep).glowUp$isGlowInked();
    }

    @Test
    void glowInkSacInksSheepClearsGlowingAndUsesOneSac() {
        class_3218 level = new class_3218();
        class_1472 sheep = new class_1472(level);
        // Glowing is switched on first, so the final check shows that inking turned it off.
        sheep.method_5834(true);
        // Two in hand and one left: a player who is not creative spends exactly one item.
        assertEquals(1, use(level, sheep, class_1802.field_28410, false));
        assertTrue(inked(sheep));
        assertFalse(sheep.method_5851());
    }

    @Test
    void inkedSheepCreativeAndClientConsumeWithoutInk() {
        class_3218 level = new class_3218();
        class_1472 sheep = new class_1472(level);
        ((GlowInkSheepAccess) sheep).glowUp$setGlowInked(true);
        // A sheep that is already inked still consumes the click but spends nothing.
        assertEquals(2, use(level, sheep, class_1802.field_28410, false));
        sheep = new class_1472(level);
        // A creative player inks a fresh sheep and keeps both items.
        assertEquals(2, use(level, sheep, class_1802.field_28410, true));
        assertTrue(inked(sheep));
        // The client only consumes the click; the flag reaches it through the server's synced data.
        class_1937 client = new class_1937(true);
        sheep = new class_1472(client);
        assertEquals(2, use(client, sheep, class_1802.field_28410, false));
        assertFalse(inked(sheep));
    }

    @Test
    void otherEntityOtherItemOrFeatureOffPass() {
        class_3218 level = new class_3218();
        class_1472 sheep = new class_1472(level);
        // The target here is another player, so the listener passes even with the right item.
        assertEquals(-1, use(level, new class_1657(level), class_1802.field_28410, false));
        assertEquals(-1, use(level, sheep, class_1802.field_8601, false));
        GlowUpConfig.Config config = GlowUpConfig.get();
        boolean was = config.enableGlowingSheep;
        config.enableGlowingSheep = false;
        try {
            // With the feature off, the same click passes; the finally block restores the shared
            // config so later tests still see the feature on.
            assertEquals(-1, use(level, sheep, class_1802.field_28410, false));
        } finally {
            config.enableGlowingSheep = was;
        }
        assertFalse(inked(sheep));
    }

    @Test
    void flagIsSavedAndLoadedAndAnOldSaveLoadsNotInked() {
        class_3218 level = new class_3218();
        class_1472 sheep = new class_1472(level);
        ((GlowInkSheepAccess) sheep).glowUp$setGlowInked(true);
        class_2487 saved = sheep.method_5647(new class_2487());
        assertTrue(saved.method_10577("GlowUp_GlowInkedSheep"));
        class_1472 loaded = new class_1472(level);
        loaded.method_5651(saved);
        assertTrue(inked(loaded));
        loaded = new class_1472(level);
        // An empty tag has no GlowUp_GlowInkedSheep key, so loading it must leave the flag at
        // false.
        loaded.method_5651(new class_2487());
        assertFalse(inked(loaded));
    }
}
