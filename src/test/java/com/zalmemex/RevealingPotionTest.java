/*
 * Checks the revealing potions on a booted game: brewing in three forms, how the effect holds
 * field_5912, splash lights beside the hit face that vanish when they expire, the cases that place
 * nothing, and lights restored from a saved tag. Each test reads the position above a stone block
 * at (0, 64, 0). light() reports a temporary light's level and 0 for anything else, and tick()
 * runs one tick per step, so lifetimes are counted exactly: 600 ticks for a base splash and 1200
 * for a long one.
 */
package com.zalmemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalmemex.blockentity.TemporaryLightBlockEntity;
import com.zalmemex.blocks.TemporaryLightBlock;
import com.zalmemex.config.GlowUpConfig;
import com.zalmemex.registry.ModBlockEntities;
import com.zalmemex.registry.ModBlocks;
import com.zalmemex.registry.ModPotionEffects;
import com.zalmemex.registry.ModPotions;

import dev.architectury.event.events.common.LifecycleEvent;

import java.util.List;

import net.fabricmc.loader.standin.Launcher;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1472;
import net.minecraft.class_1686;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1845;
import net.minecraft.class_1847;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3965;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RevealingPotionTest {
    private final class_3218 level = new class_3218();
    private final class_2338 stone = new class_2338(0, 64, 0);
    private final class_2338 above = stone.method_10084();

    @BeforeAll
    static void boot() {
        Launcher.boot();
    }

    private static class_1799 potion(class_1792 form, class_1842 potion) {
        return class_1844.method_8061(new class_1799(form), potion);
    }

    /**
     * Returns only the potion on the brewed stack, so callers compare potion types, not stacks.
     */
    private static class_1842 brew(class_1792 ingredient, class_1799 potion) {
        return class_1844.method_8063(class_1845.method_8078(new class_1799(ingredient), potion));
    }

    /**
     * The projectile gets the hit directly, with no flight, so the stack and the hit result are
     * all that vary.
     */
    private void splash(class_1937 world, class_1799 stack, class_239 hit) {
        new class_1686(world, stack).method_7488(hit);
    }

    private void splash(class_1842 potion) {
        level.method_8652(stone, class_2246.STONE.method_9564(), 3);
        splash(level, potion(class_1802.field_8436, potion), new class_3965(class_2350.field_11036, stone));
    }

    private int light(class_2338 pos) {
        return light(level, pos);
    }

    private static int light(class_1937 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        // Any other block, air included, reads as 0, so 0 means no temporary light, not darkness.
        return state.method_27852(ModBlocks.TEMPORARY_LIGHT.get()) ? state.method_26213() : 0;
    }

    private static void tick(class_3218 world, int ticks) {
        for (int i = 0; i < ticks; i++) {
            // Each call is one tick, so tick(level, 600) moves the level 600 ticks ahead.
            world.method_18765(() -> true);
        }
    }

    @Test
    void brewingMakesRevealingThenItsLongAndStrongForms() {
        for (class_1792 form : List.of(class_1802.field_8574, class_1802.field_8436, class_1802.field_8150)) {
            // field_28410 brewed into the form's field_8999 potion gives REVEALING, and the form
            // is kept.
            class_1799 revealing = class_1845.method_8078(new class_1799(class_1802.field_28410), potion(form, class_1847.field_8999));
            assertSame(form, revealing.method_7909());
            assertSame(ModPotions.REVEALING.get(), class_1844.method_8063(revealing));
            // From REVEALING, field_8725 gives the long form and field_8601 the strong one; the
            // next two lines show that long and strong also convert into each other.
            assertSame(ModPotions.REVEALING_LONG.get(), brew(class_1802.field_8725, revealing));
            assertSame(ModPotions.REVEALING_STRONG.get(), brew(class_1802.field_8601, revealing));
            assertSame(ModPotions.REVEALING_STRONG.get(), brew(class_1802.field_8601, potion(form, ModPotions.REVEALING_LONG.get())));
            assertSame(ModPotions.REVEALING_LONG.get(), brew(class_1802.field_8725, potion(form, ModPotions.REVEALING_STRONG.get())));
        }
    }

    @Test
    void noMixesAreAddedWhenTheFeatureIsOffAtSetup() {
        // Boot already fired SETUP with the feature on, so this count includes those mixes; firing
        // SETUP again with the feature off must add none.
        int mixes = class_1845.field_8956.size();
        GlowUpConfig.get().enableRevealingPotion = false;
        try {
            LifecycleEvent.SETUP.invoker().run();
        } finally {
            GlowUpConfig.get().enableRevealingPotion = true;
        }
        assertEquals(mixes, class_1845.field_8956.size());
    }

    @Test
    void revealingKeepsItsHolderGlowingAndKeepsALongerGlowing() {
        class_1472 sheep = new class_1472(level);
        sheep.method_6092(new class_1293(ModPotionEffects.REVEALING.get(), 600));
        sheep.method_5773();
        int revealing = sheep.method_6112(ModPotionEffects.REVEALING.get()).method_5584();
        assertTrue(sheep.method_6112(class_1294.field_5912).method_5584() >= revealing);

        class_1293 longer = new class_1293(class_1294.field_5912, 2000);
        sheep.method_6092(longer);
        sheep.method_5773();
        // The 2000-tick instance survives the tick unreplaced, so a longer field_5912 is not cut
        // down to the revealing effect's length.
        assertSame(longer, sheep.method_6112(class_1294.field_5912));
    }

    @Test
    void splashLightsTheBlockBesideTheHitFaceUntilItExpires() {
        splash(ModPotions.REVEALING.get());
        assertEquals(12, light(above));
        assertEquals(0, light(above.method_10095()), "a base potion lights one block");
        // After 599 ticks the light is still there; the 600th tick leaves field_10124, so a base
        // light lives exactly 600 ticks.
        tick(level, 599);
        assertEquals(12, light(above));
        tick(level, 1);
        assertSame(class_2246.field_10124, level.method_8320(above).method_26204());
    }

    @Test
    void strongLightsAPlusAtFifteenAndLongLastsTwice() {
        splash(ModPotions.REVEALING_STRONG.get());
        // A strong splash lights five blocks in a plus, the block above and its neighbours by
        // method_10095, method_10072, method_10078 and method_10067, each at 15.
        for (class_2338 pos : List.of(above, above.method_10095(), above.method_10072(), above.method_10078(), above.method_10067())) {
            assertEquals(15, light(pos));
        }
        // A diagonal cell, reached by method_10095 and then method_10078, stays unlit, which rules
        // out a square.
        assertEquals(0, light(above.method_10095().method_10078()));

        // A fresh level keeps the strong lights out of this check, since they would read 15 at the
        // same position.
        class_3218 fresh = new class_3218();
        fresh.method_8652(stone, class_2246.STONE.method_9564(), 3);
        splash(fresh, potion(class_1802.field_8150, ModPotions.REVEALING_LONG.get()), new class_3965(class_2350.field_11036, stone));
        // The long form lights at 12 like the base one but lasts twice as long: still lit after
        // 1199 ticks, gone at 1200.
        tick(fresh, 1199);
        assertEquals(12, light(fresh, above));
        tick(fresh, 1);
        assertEquals(0, light(fresh, above));
    }

    @Test
    void splashPlacesNothingWhereTheRulesSayNot() {
        level.method_8652(stone, class_2246.STONE.method_9564(), 3);
        class_1799 revealing = potion(class_1802.field_8436, ModPotions.REVEALING.get());
        class_3965 top = new class_3965(class_2350.field_11036, stone);
        // Six splashes that must place nothing: on a client level, with a hit of type field_1331,
        // with the hit from method_17778, with an empty stack, with a potion that is not
        // revealing, and with the feature off.
        splash(new class_1937(true), revealing, top);
        splash(level, revealing, new class_239() {
            @Override
            public class_240 method_17783() {
                return class_240.field_1331;
            }
        });
        splash(level, revealing, class_3965.method_17778(class_2350.field_11036, stone));
        splash(level, class_1799.field_8037, top);
        splash(level, potion(class_1802.field_8436, class_1847.field_8999), top);
        GlowUpConfig.get().enableRevealingPotion = false;
        try {
            splash(level, revealing, top);
        } finally {
            GlowUpConfig.get().enableRevealingPotion = true;
        }
        assertEquals(0, light(above));

        // A solid block beside the face stays; water there is kept as a waterlogged light.
        level.method_8652(above, class_2246.STONE.method_9564(), 3);
        splash(level, revealing, top);
        assertSame(class_2246.STONE, level.method_8320(above).method_26204());
        level.method_8652(above, class_2246.WATER.method_9564(), 3);
        splash(level, revealing, top);
        assertTrue(level.method_8320(above).method_11654(TemporaryLightBlock.WATERLOGGED));
    }

    @Test
    void lightsPutBackFromASaveStillGoAtTheirTime() {
        splash(ModPotions.REVEALING.get());
        tick(level, 100);
        class_2487 saved = level.method_8321(above).method_38244();
        // After 100 ticks, 500 remain, yet the tag holds 600, the splash at tick 0 plus its
        // lifetime: a point on the level's clock, not a countdown.
        assertEquals(600, saved.method_10537("ExpiresAt"));
        class_2487 legacy = new class_2487();
        legacy.method_10569("TicksRemaining", 40);
        class_2338 legacyPos = above.method_10072();

        class_3218 restored = new class_3218();
        load(restored, saved, above);
        load(restored, legacy, legacyPos);
        // The legacy light's tick was saved with its chunk; its 600 ticks start at that first tick.
        restored.method_39279(legacyPos, ModBlocks.TEMPORARY_LIGHT.get(), 1);
        // The restored level also starts at tick 0, so the saved light goes at tick 600, as it
        // would have in the first level.
        tick(restored, 599);
        assertEquals(12, light(restored, above));
        tick(restored, 1);
        assertEquals(0, light(restored, above));
        // The legacy light's tick is scheduled at 1, so it lasts until 601: still 12 after 600
        // ticks and gone one tick later.
        assertEquals(12, light(restored, legacyPos));
        tick(restored, 1);
        assertEquals(0, light(restored, legacyPos));
    }

    // Puts a light back in a level from its saved tag, as chunk loading does.
    private static void load(class_3218 world, class_2487 tag, class_2338 pos) {
        // The block state goes in first, the entity is made for that state and reads the tag, and
        // only then does it join the level.
        class_2680 state = ModBlocks.TEMPORARY_LIGHT.get().method_9564();
        world.method_8652(pos, state, 3);
        TemporaryLightBlockEntity light = (TemporaryLightBlockEntity) ModBlockEntities.TEMPORARY_LIGHT_BLOCK_ENTITY.get().method_11032(pos, state);
        light.method_11014(tag);
        world.method_8438(light);
    }
}
