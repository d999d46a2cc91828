// Stand-in for Minecraft's LootPoolEntry (class_79).
package net.minecraft;

import java.util.function.Consumer;

public abstract class class_79 {
    // What the entry yields when it is chosen.
    abstract void generate(Consumer<class_1799> lootConsumer);

    public abstract static class class_80 {
        public abstract class_79 method_419();
    }
}
