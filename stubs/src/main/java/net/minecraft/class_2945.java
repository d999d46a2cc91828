// Stand-in for Minecraft's DataTracker (class_2945): an entity's synced values by key (no network to sync over).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private final Map<class_2940<?>, Object> entries = new HashMap<>();

    /**
     * Both arguments are ignored; the game numbers each key within its entity class.
     */
    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
        return new class_2940<>();
    }

    public <T> void method_12784(class_2940<T> key, T value) {
        if (entries.putIfAbsent(key, value) != null) {
            throw new IllegalArgumentException("Duplicate id value for " + key);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) { return (T) entries.get(key); }

    public <T> void method_12778(class_2940<T> key, T value) { entries.put(key, value); }
}
