// Stand-in for Minecraft's Registry (class_2378): entries by id, and the tags the host binds.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface class_2378<T> {
    class_2960 method_10221(T entry);

    T method_10223(class_2960 id);

    Set<class_2960> method_10235();

    // populateTags: the stand-in's tag key is the tag's id.
    void method_40257(Map<class_2960, List<T>> tags);

    boolean isIn(class_2960 tag, T entry);

    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        ((class_2370<V>) registry).add(id, entry);
        return entry;
    }
}
