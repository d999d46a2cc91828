// Stand-in for Minecraft's Registries (class_7923): the built-in registries, themselves registered by key.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_2378<?>> field_41167 = new class_2370<>();
    public static final class_2378<class_1291> field_41174 = create(class_7924.field_41208);
    public static final class_7922<class_2248> field_41175 = create(class_7924.field_41254);
    public static final class_2378<class_1887> field_41176 = create(class_7924.field_41265);
    public static final class_7922<class_1792> field_41178 = create(class_7924.field_41197);
    public static final class_7922<class_1842> field_41179 = create(class_7924.field_41215);
    public static final class_2378<class_2591<?>> field_41181 = create(class_7924.field_41255);
    public static final class_2378<class_3956<?>> field_41188 = create(class_7924.field_41217);
    public static final class_2378<class_1865<?>> field_41189 = create(class_7924.field_41216);
    public static final class_2378<class_1761> field_44687 = create(class_7924.field_44688);

    private static <T> class_2370<T> create(class_5321<class_2378<T>> key) {
        return class_2378.method_10230(field_41167, key.method_29177(), new class_2370<>());
    }
}
