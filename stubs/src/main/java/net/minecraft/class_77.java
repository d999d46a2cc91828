// Stand-in for Minecraft's ItemEntry (class_77): yields one stack of its item.
package net.minecraft;

import java.util.function.Consumer;

public class class_77 extends class_85 {
    private final class_1792 item;

    class_77(class_1792 item) { this.item = item; }

    @Override
    void generate(Consumer<class_1799> lootConsumer) { lootConsumer.accept(new class_1799(item)); }

    public static class_85.class_86 method_411(class_1935 item) {
        return new class_85.class_86() {
            @Override
            public class_79 method_419() { return new class_77(item.method_8389()); }
        };
    }
}
