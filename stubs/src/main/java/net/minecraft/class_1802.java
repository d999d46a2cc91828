// Stand-in for Minecraft's Items (class_1802): the vanilla items Glow Up uses, and a few its tests need.
package net.minecraft;

public class class_1802 {
    /**
     * Every entry but the last two is a plain item, where the game uses its own subclasses for the
     * potions, tipped arrow, redstone, glow ink sac and decorated pot.
     */
    public static final class_1792 field_8162 = item("air");
    public static final class_1792 field_8574 = item("potion");
    public static final class_1792 field_8436 = item("splash_potion");
    public static final class_1792 field_8150 = item("lingering_potion");
    public static final class_1792 field_8087 = item("tipped_arrow");
    public static final class_1792 field_8601 = item("glowstone_dust");
    public static final class_1792 field_8621 = item("brick");
    public static final class_1792 field_8725 = item("redstone");
    public static final class_1792 field_28410 = item("glow_ink_sac");
    public static final class_1792 field_42699 = item("decorated_pot");
    public static final class_1792 ANGLER_POTTERY_SHERD = item("angler_pottery_sherd");
    public static final class_1792 IRON_CHESTPLATE = register("iron_chestplate", new class_1738(new class_1792.class_1793()));
    public static final class_1792 WHITE_BANNER = register("white_banner", new class_1746(new class_1792.class_1793()));

    private static class_1792 item(String id) { return register(id, new class_1792(new class_1792.class_1793())); }

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(id), item);
    }
}
