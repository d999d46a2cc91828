// Stand-in for Minecraft's SimpleRegistry (class_2370): entries in registration order, each id once.
package net.minecraft;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_2370<T> implements class_7922<T> {
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();
    private final Map<class_2960, List<T>> tags = new HashMap<>();

    /**
     * One entry under two ids is kept, the later id winning; Minecraft throws on a duplicate
     * value.
     */
    public void add(class_2960 id, T entry) {
        if (byId.putIfAbsent(id, entry) != null) {
            throw new IllegalStateException("Duplicate registration " + id);
        }
        ids.put(entry, id);
    }

    @Override
    public class_2960 method_10221(T entry) { return ids.get(entry); }

    @Override
    public T method_10223(class_2960 id) { return byId.get(id); }

    @Override
    public Set<class_2960> method_10235() { return byId.keySet(); }

    @Override
    public void method_40257(Map<class_2960, List<T>> tags) { this.tags.putAll(tags); }

    @Override
    public boolean isIn(class_2960 tag, T entry) { return tags.getOrDefault(tag, List.of()).contains(entry); }
}
