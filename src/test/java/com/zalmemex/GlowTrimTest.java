package com.zalmemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalmemex.config.GlowUpConfig;
import com.zalmemex.registry.ModItems;

import dev.architectury.event.events.common.LootEvent;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.fabricmc.loader.standin.Launcher;
import net.minecraft.class_124;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1865;
import net.minecraft.class_2540;
import net.minecraft.class_2588;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5250;
import net.minecraft.class_55;
import net.minecraft.class_7923;
import net.minecraft.class_8059;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The recipe and stacks are shared across tests. Tests that change the config put it back in
 * finally.
 */
class GlowTrimTest {
    static final class_2960 ID = new class_2960("glow_up", "glow_trim_smithing");
    static final class_2960 SHIPWRECK = new class_2960("chests/shipwreck_treasure");
    static class_8059 recipe;
    static class_1799 template;
    static class_1799 ink;
    final class_3218 level = new class_3218();
    final class_1657 player = new class_1657(level);

    @BeforeAll
    static void boot() {
        Launcher.boot();
        // As the host loaded it from the mod's JSON through the registered serializer.
        recipe = (class_8059) Launcher.RECIPES.get(ID);
        template = new class_1799(ModItems.GLOW_TRIM_TEMPLATE.get());
        ink = new class_1799(class_1802.field_28410);
    }

    // The game keeps a trim as a Trim compound in the stack's tag.
    static class_1799 trimmed(class_1792 item) {
        class_1799 stack = new class_1799(item);
        // An empty Trim compound is enough for the recipe to count the item as trimmed.
        stack.method_7911("Trim");
        return stack;
    }

    static class_1799 armor() {
        return trimmed(class_1802.IRON_CHESTPLATE);
    }

    /**
     * Armor already marked, which the recipe must refuse.
     */
    static class_1799 glowing() {
        class_1799 armor = armor();
        // This key must be the one the recipe writes and the tooltip reads.
        armor.method_7948().method_10556("GlowUp_GlowingTrim", true);
        return armor;
    }

    // The smithing menu's slots: template, base, addition.
    static class_1277 smithing(class_1799... stacks) {
        // Exactly three stacks are expected; fewer throws ArrayIndexOutOfBoundsException.
        class_1277 slots = new class_1277(3);
        for (int i = 0; i < 3; i++) {
            slots.method_5447(i, stacks[i]);
        }
        return slots;
    }

    boolean matches(class_1799... stacks) {
        return recipe.method_8115(smithing(stacks), level);
    }

    // The host builds a table: the pools the mod adds to it.
    static List<class_55> pools(class_2960 table, boolean builtin) {
        List<class_55> pools = new ArrayList<>();
        // The last argument says whether the table is the game's own. The test expects no pool
        // when it is false.
        LootEvent.MODIFY_LOOT_TABLE.invoker().modifyLootTable(null, table, pools::add, builtin);
        return pools;
    }

    @Test
    void smithingMarksTrimmedArmorGlowing() {
        class_1799 base = armor();
        assertTrue(matches(template, base, ink));
        // The result is built from a fresh set of slots holding the same base stack.
        class_1799 result = recipe.method_8116(smithing(template, base, ink), level.method_30349());
        assertTrue(result.method_7969().method_10577("GlowUp_GlowingTrim"));
        // A copy: the base is used up only when the result is taken.
        assertFalse(base.method_7969().method_10545("GlowUp_GlowingTrim"));
    }

    @Test
    void smithingRefusesUntrimmedGlowingOrWrongIngredients() {
        // The smithing menu crafts only a matching recipe, so no match is an empty result.
        assertFalse(matches(template, new class_1799(class_1802.IRON_CHESTPLATE), ink));
        assertFalse(matches(template, glowing(), ink));
        // Each slot has its ingredient; the base's is the armor tag, so trimmed non-armor fails.
        assertFalse(matches(ink, armor(), ink));
        assertFalse(matches(template, trimmed(class_1802.field_8621), ink));
        assertFalse(matches(template, armor(), new class_1799(class_1802.field_8725)));
    }

    @Test
    void serializerSendsTheIngredientsInOrder() {
        // As the game syncs recipes: the recipe's serializer writes, the registered one reads.
        @SuppressWarnings("unchecked")
        var serializer = (class_1865<class_8059>) recipe.method_8119();
        var bytes = Unpooled.buffer();
        serializer.method_8124(new class_2540(bytes), recipe);
        var sent = (class_8059) class_7923.field_41189.method_10223(ID).method_8122(ID, new class_2540(bytes));
        // No bytes left over shows the reader took exactly what the writer wrote.
        assertEquals(0, bytes.readableBytes());
        // Any other order leaves an item in a slot whose ingredient refuses it.
        assertTrue(sent.method_8115(smithing(template, armor(), ink), level));
    }

    @Test
    void glowingArmorShowsBioluminescentUnderTheName() {
        var lines = glowing().method_7950(player, null);
        // Index 0 is the item name, so the label is at index 1.
        var line = (class_5250) lines.get(1);
        assertEquals("tooltip.glow_up.bioluminescent", ((class_2588) line.method_10851()).method_11022());
        assertEquals(class_124.field_1075, line.formatting);
        // Name, label, then the trim's line, which the label must not replace.
        assertEquals(3, lines.size());
        assertEquals(2, armor().method_7950(player, null).size(), "not marked");
    }

    @Test
    void lootPoolYieldsTheTemplateAtTheConfiguredChance() {
        var pools = pools(SHIPWRECK, true);
        assertEquals(1, pools.size());
        var loot = new ArrayList<class_1799>();
        // A fixed seed keeps the count the same on every run. At the default chance of 0.10, 4000
        // rolls give about 400 templates, and 100 is the tolerance.
        var random = new Random(7);
        for (int i = 0; i < 4000; i++) {
            pools.get(0).method_341(loot::add, random::nextFloat);
        }
        assertEquals(4000 * GlowUpConfig.get().glowTrimLootChance, loot.size(), 100);
        // Every stack the pool yields must be the template and nothing else.
        assertTrue(loot.stream().allMatch(stack -> stack.method_31574(template.method_7909())));
        assertTrue(pools(new class_2960("chests/simple_dungeon"), true).isEmpty(), "an unlisted table");
        assertTrue(pools(SHIPWRECK, false).isEmpty(), "a data-pack table");
    }

    @Test
    void featureOffStopsSmithingTooltipAndLoot() {
        // The config is global, so the switch is put back in finally even if an assertion fails.
        GlowUpConfig.get().enableGlowingArmorTrims = false;
        try {
            assertFalse(matches(template, armor(), ink));
            // The mark is still in the tag, but no label line is added.
            assertEquals(2, glowing().method_7950(player, null).size());
            assertTrue(pools(SHIPWRECK, true).isEmpty());
        } finally {
            GlowUpConfig.get().enableGlowingArmorTrims = true;
        }
    }
}
