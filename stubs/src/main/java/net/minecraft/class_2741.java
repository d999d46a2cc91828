// Stand-in for Minecraft's Properties (class_2741): the shared properties Glow Up and the stand-in blocks use.
package net.minecraft;

public class class_2741 {
    public static final class_2753 field_12481 = class_2753.method_11845("facing",
            class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034);
    public static final class_2746 field_12508 = class_2746.method_11825("waterlogged");
}
