// Stand-in for Minecraft's DecoratedPotBlock (class_8168): faces a horizontal direction and holds a decorated pot.
package net.minecraft;

import java.util.List;

public class class_8168 extends class_2248 implements class_2343 {
    public static final class_2753 field_42755 = class_2741.field_12481;

    public class_8168(class_4970.class_2251 settings) { super(settings); }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_42755); }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) { return new class_8172(pos, state); }

    // What its loot table drops: the pot item.
    public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        return List.of(new class_1799(class_1802.field_42699));
    }
}
