// Stand-in for Minecraft's LootContextParameters (class_181).
package net.minecraft;

public class class_181 {
    /**
     * Only the block entity parameter is declared in this stub; the game declares the full set.
     */
    public static final class_169<class_2586> field_1228 = method_798("block_entity");

    private static <T> class_169<T> method_798(String name) { return new class_169<>(new class_2960(name)); }
}
