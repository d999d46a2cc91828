// Stand-in for Minecraft's ServerWorld (class_3218): a server level whose scheduled block ticks run as game time advances.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

public class class_3218 extends class_1937 {
    // Due game time per (position, block).
    private final Map<List<Object>, Long> blockTicks = new LinkedHashMap<>();

    public class_3218() { super(false); }

    // A tick already pending for that block there stays as it is.
    @Override
    public void method_39279(class_2338 pos, class_2248 block, int delay) {
        blockTicks.putIfAbsent(List.of(pos, block), time + delay);
    }

    /**
     * The supplier is ignored; the game's tick also runs entities, weather and more.
     */
    public void method_18765(BooleanSupplier shouldKeepTicking) {
        time++;
        List<Map.Entry<List<Object>, Long>> due = blockTicks.entrySet().stream()
                .filter(tick -> tick.getValue() <= time).sorted(Map.Entry.comparingByValue()).toList();
        for (Map.Entry<List<Object>, Long> tick : due) {
            blockTicks.remove(tick.getKey());
            class_2338 pos = (class_2338) tick.getKey().get(0);
            class_2680 state = method_8320(pos);
            if (state.method_26204() == tick.getKey().get(1)) {
                state.method_26204().method_9588(state, this, pos, field_9229);
            }
        }
    }
}
