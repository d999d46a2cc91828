// Stand-in for Minecraft's LoomScreenHandler (class_1726): banner, dye, pattern and result slots over plain inventories.
// Its anonymous classes keep vanilla's order ($1 input, $2 result, $3..$6 the slots), as Glow Up's mixins target $5 and $6.
package net.minecraft;

public class class_1726 extends class_1703 {
    private final class_1263 field_7850 = new class_1277(3) {
        @Override
        public void method_5431() {
            super.method_5431();
            class_1726.this.method_7609(this);
        }
    };
    private final class_1263 field_17323 = new class_1277(1) {
    };

    public class_1726() {
        method_7621(new class_1735(field_7850, 0) {
            @Override
            public boolean method_7680(class_1799 stack) { return stack.method_7909() instanceof class_1746; }
        });
        // Vanilla takes dyes only; the stand-in has no dye items.
        method_7621(new class_1735(field_7850, 1) {
        });
        method_7621(new class_1735(field_7850, 2) {
            // Vanilla takes banner pattern items only; the stand-in has none.
            @Override
            public boolean method_7680(class_1799 stack) { return false; }
        });
        method_7621(new class_1735(field_17323, 0) {
            @Override
            public boolean method_7680(class_1799 stack) { return false; }

            // Taking the result uses one banner and one dye; the pattern item stays.
            @Override
            public void method_7667(class_1657 player, class_1799 stack) {
                method_7611(0).method_7671(1);
                method_7611(1).method_7671(1);
                super.method_7667(player, stack);
            }
        });
    }

    // Vanilla draws the selected pattern onto a copy of the banner; with no pattern catalogue the stand-in's result stays empty.
    @Override
    public void method_7609(class_1263 inventory) { method_7611(3).method_7673(class_1799.field_8037); }
}
