// Stand-in for Minecraft's DecoratedPotBlockEntity (class_8172): its facing and the four sherds saved in its tag.
package net.minecraft;

import java.util.List;

public class class_8172 extends class_2586 {
    private class_8526 field_44706 = class_8526.DEFAULT;

    public class_8172(class_2338 pos, class_2680 state) { super(class_2591.DECORATED_POT, pos, state); }

    public class_2350 method_49204() { return method_11010().method_11654(class_8168.field_42755); }

    public class_8526 method_51511() { return field_44706; }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        this.field_44706 = class_8526.method_51516(nbt);
    }

    @Override
    protected void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        field_44706.method_51513(nbt);
    }

    // The sherds as the vanilla "sherds" list of item ids: back, left, right, front; a blank side is a brick.
    public record class_8526(class_1792 comp_1487, class_1792 comp_1488, class_1792 comp_1489, class_1792 comp_1490) {
        public static final class_8526 DEFAULT = new class_8526(class_1802.field_8621, class_1802.field_8621, class_1802.field_8621, class_1802.field_8621);

        public class_2487 method_51513(class_2487 nbt) {
            class_2499 sherds = new class_2499();
            for (class_1792 sherd : List.of(comp_1487, comp_1488, comp_1489, comp_1490)) {
                sherds.add(class_7923.field_41178.method_10221(sherd).toString());
            }
            nbt.method_10566("sherds", sherds);
            return nbt;
        }

        public static class_8526 method_51516(class_2487 nbt) {
            class_2499 sherds = nbt.method_10554("sherds", 8);
            return new class_8526(sherd(sherds, 0), sherd(sherds, 1), sherd(sherds, 2), sherd(sherds, 3));
        }

        private static class_1792 sherd(class_2499 sherds, int index) {
            class_1792 item = index < sherds.size() ? class_7923.field_41178.method_10223(new class_2960(sherds.method_10608(index))) : null;
            return item == null ? class_1802.field_8621 : item;
        }
    }
}
