// Stand-in for Minecraft's PotionUtil (class_1844): a stack's potion is its registry id under "Potion".
package net.minecraft;

import java.util.List;

public class class_1844 {
    public static class_1799 method_8061(class_1799 stack, class_1842 potion) {
        stack.method_7948().method_10582("Potion", class_7923.field_41179.method_10221(potion).toString());
        return stack;
    }

    // null when the stack names no registered potion.
    public static class_1842 method_8063(class_1799 stack) {
        class_2487 nbt = stack.method_7969();
        return nbt == null ? null : class_7923.field_41179.method_10223(new class_2960(nbt.method_10558("Potion")));
    }

    /**
     * Unlike Minecraft, custom effects in the tag are not added.
     */
    public static List<class_1293> method_8067(class_1799 stack) {
        class_1842 potion = method_8063(stack);
        return potion == null ? List.of() : potion.method_8049();
    }
}
