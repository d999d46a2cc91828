/*
 * Exercises the glow torch and glow paste blocks in a booted level. It places the torch on the
 * top, side and bottom faces of a stone block, and tracks the paste's REVEALED state as players
 * holding paste come and go within range. It also checks the light each block gives from the
 * config's switches and levels. The helpers act as a player would: use() right-clicks with a fresh
 * stack, tick() advances the level, and revealed() reads the block above the stone.
 */
package com.zalmemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalmemex.blocks.GlowPasteBlock;
import com.zalmemex.config.GlowUpConfig;
import com.zalmemex.registry.ModBlocks;
import com.zalmemex.registry.ModItems;

import net.fabricmc.loader.standin.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2555;
import net.minecraft.class_3218;
import net.minecraft.class_3965;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GlowTorchAndPasteTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets its own level and no
     * blocks or players carry over.
     */
    private final class_3218 level = new class_3218();
    private final class_2338 stone = new class_2338(0, 64, 0);

    @BeforeAll
    static void boot() {
        Launcher.boot();
    }

    // Uses the item on a face of a block, as the game does when a player right-clicks with it.
    private class_1269 use(class_1792 item, class_2350 face, class_2338 clicked) {
        // A new player per call holds the stack in the main hand, so the use context's player,
        // hand and stack agree and no stack count carries over between calls.
        class_1657 player = new class_1657(level);
        class_1799 stack = new class_1799(item);
        player.method_6122(class_1268.field_5808, stack);
        return ((class_1747) item).method_7712(new class_1750(player, class_1268.field_5808, stack, new class_3965(face, clicked)));
    }

    private boolean revealed() {
        // This is the position the paste lands on when it is used on the stone's top face, the
        // same one where the torch test finds the standing torch.
        return level.method_8320(stone.method_10084()).method_11654(GlowPasteBlock.REVEALED);
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            // Each call is one level tick; the paste's reveal check is counted in these ticks, so
            // the tests can step exactly to it.
            level.method_18765(() -> true);
        }
    }

    @Test
    void torchStandsOnTopHangsOnSidesAndIsNotPlacedWhereNeitherHolds() {
        level.method_8652(stone, class_2246.STONE.method_9564(), 3);
        class_1792 torch = ModItems.GLOW_TORCH_ITEM.get();

        assertSame(class_1269.field_5812, use(torch, class_2350.field_11036, stone));
        assertSame(ModBlocks.GLOW_TORCH.get().method_9564(), level.method_8320(stone.method_10084()));

        // Clicking a side face puts the wall variant in the neighbouring block, with its facing
        // property set to the clicked face so it rests against the stone.
        assertSame(class_1269.field_5812, use(torch, class_2350.field_11043, stone));
        assertSame(ModBlocks.GLOW_TORCH_WALL.get().method_9564().method_11657(class_2555.field_11731, class_2350.field_11043),
                level.method_8320(stone.method_10095()));

        // Below the stone there is air on every side and below, so neither torch can stand.
        assertSame(class_1269.field_5814, use(torch, class_2350.field_11033, stone));
        // The refused use must also leave the block below as air, not just return a different
        // result.
        assertTrue(level.method_8320(stone.method_10074()).method_26215());
    }

    @Test
    void pasteIsRevealedExactlyWhileAPlayerInRangeHoldsPaste() {
        level.method_8652(stone, class_2246.STONE.method_9564(), 3);
        // Placing sets REVEALED straight away, so it reads true before any tick has run.
        use(ModItems.GLOW_PASTE_ITEM.get(), class_2350.field_11036, stone);
        assertTrue(revealed(), "placing marks it revealed");
        // Five ticks reach the first check, which finds no paste holder and clears the state.
        tick(5);
        assertFalse(revealed(), "nobody holds paste nearby");

        // The paste is in the off hand, so the check must look at both hands. The holder stands 10
        // blocks along x from the paste's x of 0.5, and only counts once added to the level.
        class_1657 holder = new class_1657(level);
        holder.method_6122(class_1268.field_5810, new class_1799(ModItems.GLOW_PASTE_ITEM.get()));
        holder.method_5814(10.5, 65, 0.5);
        level.method_8649(holder);
        // The previous check fell on the fifth tick, so the next one is due on the tenth: four
        // ticks stop one short, and tick(1) reaches it.
        tick(4);
        assertFalse(revealed(), "the state only changes at the next 5-tick check");
        tick(1);
        assertTrue(revealed(), "10 blocks away is within the default radius");

        holder.method_5814(11.5, 65, 0.5);
        class_1657 emptyHanded = new class_1657(level);
        // An empty-handed player standing right over the paste shows that being near it does not
        // reveal it; at 11.5 the holder is 11 blocks out, past the default radius.
        emptyHanded.method_5814(0.5, 65, 0.5);
        level.method_8649(emptyHanded);
        tick(5);
        assertFalse(revealed(), "the holder left and an empty-handed player reveals nothing");
    }

    @Test
    void torchesAndPasteLightFromTheConfigOnlyWhileEnabled() {
        // The test edits the live shared config object and puts the defaults back in finally,
        // because the other tests read the same object.
        GlowUpConfig.Config config = GlowUpConfig.get();
        try {
            // The light is read when queried, so changing the config takes effect on the already
            // registered block states.
            config.glowTorchLightLevel = 11;
            assertEquals(11, ModBlocks.GLOW_TORCH.get().method_9564().method_26213());
            assertEquals(11, ModBlocks.GLOW_TORCH_WALL.get().method_9564().method_26213());
            // The paste stays at 8 because it has its own light key, which this test leaves alone.
            assertEquals(8, ModBlocks.GLOW_PASTE.get().method_9564().method_26213());
            config.enableGlowTorch = false;
            config.enableGlowPaste = false;
            // A disabled feature gives light 0 instead of keeping its configured level.
            assertEquals(0, ModBlocks.GLOW_TORCH.get().method_9564().method_26213());
            assertEquals(0, ModBlocks.GLOW_TORCH_WALL.get().method_9564().method_26213());
            assertEquals(0, ModBlocks.GLOW_PASTE.get().method_9564().method_26213());
        } finally {
            // 15 is the torch default, the same value the config test expects after an
            // out-of-range torch level.
            config.glowTorchLightLevel = 15;
            config.enableGlowTorch = true;
            config.enableGlowPaste = true;
        }
    }
}
