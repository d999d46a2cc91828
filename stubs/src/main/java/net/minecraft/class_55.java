// Stand-in for Minecraft's LootPool (class_55): rolls, conditions and entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_55 {
    private final class_5658 field_957;
    private final List<class_5341> conditions;
    private final List<class_79> entries;

    class_55(class_5658 rolls, List<class_5341> conditions, List<class_79> entries) {
        this.field_957 = rolls;
        this.conditions = conditions;
        this.entries = entries;
    }

    // Nothing unless every condition holds; then one entry per roll (entries weigh the same here).
    public void method_341(Consumer<class_1799> lootConsumer, class_5819 random) {
        if (conditions.stream().allMatch(condition -> condition.test(random))) {
            // No bonus rolls here: Minecraft adds the bonus-roll number times luck to this count.
            for (int roll = Math.round(field_957.method_32454(random)); roll > 0; roll--) {
                entries.get((int) (random.method_43057() * entries.size())).generate(lootConsumer);
            }
        }
    }

    public static class_56 method_347() { return new class_56(); }

    public static class class_56 {
        private class_5658 field_959 = class_44.method_32448(1.0F);
        private final List<class_5341> conditions = new ArrayList<>();
        private final List<class_79> entries = new ArrayList<>();

        public class_56 method_352(class_5658 rolls) {
            this.field_959 = rolls;
            return this;
        }

        public class_56 method_356(class_5341.class_210 condition) {
            conditions.add(condition.build());
            return this;
        }

        public class_56 method_351(class_79.class_80 entry) {
            entries.add(entry.method_419());
            return this;
        }

        public class_55 method_355() { return new class_55(field_959, conditions, entries); }
    }
}
