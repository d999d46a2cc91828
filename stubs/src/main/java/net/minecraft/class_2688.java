// Stand-in for Minecraft's State (class_2688): one value per property of its owner; states are shared, so == compares them.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_2688<O, S> {
    protected final O field_24739;
    private final Map<class_2769<?>, Comparable<?>> entries;
    // All states of the owner, by their values: what with() looks up.
    Map<Map<class_2769<?>, Comparable<?>>, S> withTable;

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> entries) {
        this.field_24739 = owner;
        this.entries = entries;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = entries.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property.name + " as it does not exist in " + field_24739);
        }
        return (T) value;
    }

    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        if (!entries.containsKey(property) || !property.values.contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property.name + " to " + value + " on " + field_24739);
        }
        Map<class_2769<?>, Comparable<?>> next = new HashMap<>(entries);
        next.put(property, value);
        return withTable.get(next);
    }
}
