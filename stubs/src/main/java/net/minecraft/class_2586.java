// Stand-in for Minecraft's BlockEntity (class_2586): a type, position, state and level, saved to and loaded from NBT.
package net.minecraft;

public class class_2586 {
    protected final class_2591<?> field_11864;
    protected final class_2338 field_11867;
    private final class_2680 field_11866;
    protected class_1937 field_11863;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.field_11864 = type;
        this.field_11867 = pos;
        this.field_11866 = state;
    }

    public void method_31662(class_1937 world) { this.field_11863 = world; }

    public class_2680 method_11010() { return field_11866; }

    public void method_11014(class_2487 nbt) { }

    protected void method_11007(class_2487 nbt) { }

    public final class_2487 method_38244() {
        class_2487 nbt = new class_2487();
        method_11007(nbt);
        return nbt;
    }

    // Marks the chunk for saving in the game; the stand-in keeps no chunks.
    public void method_5431() { }
}
