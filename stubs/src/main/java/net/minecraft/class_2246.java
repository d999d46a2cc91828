// Stand-in for Minecraft's Blocks (class_2246): the vanilla blocks Glow Up uses, and a few its tests stand on.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = method_9492("air",
            new class_2189(class_4970.class_2251.method_9637().method_51371().method_26250()));
    public static final class_2248 field_10336 = method_9492("torch",
            new class_2527(class_4970.class_2251.method_9637().method_9631(state -> 14), class_2398.field_11240));
    public static final class_2248 field_10099 = method_9492("wall_torch",
            new class_2555(class_4970.class_2251.method_9630(field_10336), class_2398.field_11240));
    /**
     * A plain block lit 7 here; Minecraft's glow lichen has a property per face.
     */
    public static final class_2248 field_28411 = method_9492("glow_lichen",
            new class_2248(class_4970.class_2251.method_9637().method_51371().method_9631(state -> 7)));
    public static final class_2248 STONE = method_9492("stone", new class_2248(class_4970.class_2251.method_9637()));
    /**
     * No level property here, unlike Minecraft's fluid block.
     */
    public static final class_2248 WATER = method_9492("water",
            new class_2248(class_4970.class_2251.method_9637().method_51371()) {
                @Override
                public class_3610 method_9545(class_2680 state) { return class_3612.field_15910.method_15729(false); }
            });
    public static final class_2248 DECORATED_POT = method_9492("decorated_pot", new class_8168(class_4970.class_2251.method_9637()));

    private static class_2248 method_9492(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960(id), block);
    }
}
