// Stand-in for Minecraft's ItemStack (class_1799): an item, a count and an optional tag.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null);
    private final class_1792 field_8038;
    int field_8031;
    private class_2487 field_8040;

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        this.field_8038 = item == null ? null : item.method_8389();
        this.field_8031 = count;
    }

    public boolean method_7960() {
        return this == field_8037 || field_8038 == null || field_8038 == class_1802.field_8162 || field_8031 <= 0;
    }

    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : field_8038; }

    public boolean method_31574(class_1792 item) { return method_7909() == item; }

    /**
     * Gives the raw count even for an empty stack, so the empty stack reports 1, where the game
     * gives 0.
     */
    public int method_7947() { return field_8031; }

    public void method_7934(int amount) { this.field_8031 -= amount; }

    public class_2487 method_7969() { return field_8040; }

    public class_2487 method_7948() {
        if (field_8040 == null) {
            field_8040 = new class_2487();
        }
        return field_8040;
    }

    public class_2487 method_7941(String key) {
        return field_8040 != null && field_8040.method_10573(key, 10) ? field_8040.method_10562(key) : null;
    }

    public class_2487 method_7911(String key) {
        if (method_7941(key) == null) {
            method_7948().method_10566(key, new class_2487());
        }
        return method_7941(key);
    }

    public class_1799 method_7972() {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(field_8038, field_8031);
        copy.field_8040 = field_8040 == null ? null : field_8040.method_10553();
        return copy;
    }

    // The name line, the lines the item adds, then the trim's.
    public List<class_2561> method_7950(class_1657 player, class_1836 context) {
        // The name line is the bare item key, and the game's enchantment, lore and modifier lines
        // are left out.
        List<class_2561> lines = new ArrayList<>();
        lines.add(class_2561.method_43471(method_7909().method_7876()));
        method_7909().method_7851(this, player == null ? null : player.method_37908(), lines, context);
        // As in the game, a trim shows only when there is a player to read the registries from.
        if (field_8040 != null && player != null) {
            class_8053.method_48425(this, player.method_37908().method_30349(), lines);
        }
        return lines;
    }
}
