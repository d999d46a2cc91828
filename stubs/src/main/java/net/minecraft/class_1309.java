// Stand-in for Minecraft's LivingEntity (class_1309): held stacks and status effects that tick down.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final Map<class_1291, class_1293> field_6280 = new LinkedHashMap<>();
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);

    protected class_1309(class_1937 world) { super(world); }

    public class_1799 method_5998(class_1268 hand) { return hands.getOrDefault(hand, class_1799.field_8037); }

    public class_1799 method_6047() { return method_5998(class_1268.field_5808); }

    public class_1799 method_6079() { return method_5998(class_1268.field_5810); }

    public void method_6122(class_1268 hand, class_1799 stack) { hands.put(hand, stack); }

    /**
     * A new instance replaces the old one outright; Minecraft merges them by amplifier and
     * duration.
     */
    public boolean method_6092(class_1293 effect) {
        field_6280.put(effect.method_5579(), effect);
        return true;
    }

    public class_1293 method_6112(class_1291 effect) { return field_6280.get(effect); }

    @Override
    public void method_5773() {
        super.method_5773();
        method_6050();
    }

    // Each effect that asks to acts, then counts down and ends at 0; a copy is walked, as an effect may add another.
    protected void method_6050() {
        for (class_1293 effect : new ArrayList<>(field_6280.values())) {
            if (effect.method_5579().method_5552(effect.field_5895, effect.method_5578())) {
                effect.method_5579().method_5572(this, effect.method_5578());
            }
            if (--effect.field_5895 <= 0) {
                field_6280.remove(effect.method_5579(), effect);
            }
        }
    }
}
