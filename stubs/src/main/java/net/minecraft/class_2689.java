// Stand-in for Minecraft's StateManager (class_2689): every combination of an owner's property values, one state each.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2689<O, S extends class_2688<O, S>> {
    private final Map<Map<class_2769<?>, Comparable<?>>, S> states = new LinkedHashMap<>();

    private class_2689(O owner, List<Map<class_2769<?>, Comparable<?>>> combinations, class_2691<O, S> factory) {
        for (Map<class_2769<?>, Comparable<?>> entries : combinations) {
            S state = factory.create(owner, entries);
            state.withTable = states;
            states.put(entries, state);
        }
    }

    // The first combination: each property at its first value.
    public S method_11664() { return states.values().iterator().next(); }

    public static class class_2690<O, S extends class_2688<O, S>> {
        private final O owner;
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690(O owner) { this.owner = owner; }

        /**
         * No checks here; Minecraft rejects a duplicate property name or one with fewer than two
         * values.
         */
        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            this.properties.addAll(List.of(properties));
            return this;
        }

        /**
         * States follow append order here; Minecraft orders the properties by name.
         */
        public class_2689<O, S> method_11668(class_2691<O, S> factory) {
            List<Map<class_2769<?>, Comparable<?>>> combinations = List.of(Map.of());
            for (class_2769<?> property : properties) {
                List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
                for (Map<class_2769<?>, Comparable<?>> entries : combinations) {
                    for (Comparable<?> value : property.values) {
                        Map<class_2769<?>, Comparable<?>> combined = new HashMap<>(entries);
                        combined.put(property, value);
                        next.add(combined);
                    }
                }
                combinations = next;
            }
            return new class_2689<>(owner, combinations, factory);
        }
    }

    public interface class_2691<O, S> {
        S create(O owner, Map<class_2769<?>, Comparable<?>> entries);
    }
}
