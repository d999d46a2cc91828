// Stand-in for Minecraft's StatusEffects (class_1294).
package net.minecraft;

public class class_1294 {
    /**
     * Only glowing is declared in this stub, where the game declares every vanilla effect.
     */
    public static final class_1291 field_5912 = register("glowing", new class_1291(class_4081.NEUTRAL, 9740385));

    private static class_1291 register(String id, class_1291 effect) {
        return class_2378.method_10230(class_7923.field_41174, new class_2960(id), effect);
    }
}
