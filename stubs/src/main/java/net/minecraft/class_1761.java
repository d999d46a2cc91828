// Stand-in for Minecraft's ItemGroup (class_1761): a titled tab whose entries its modifiers add.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class class_1761 {
    private final class_2561 displayName;
    private final Supplier<class_1799> icon;
    // The entry modifiers (Fabric's modify-entries event) run each time the tab's items are built.
    public final List<Consumer<class_7704>> entryModifiers = new ArrayList<>();

    public class_1761(class_2561 displayName, Supplier<class_1799> icon) {
        this.displayName = displayName;
        this.icon = icon;
    }

    public class_2561 method_7737() { return displayName; }

    public class_1799 method_7747() { return icon.get(); }

    public Collection<class_1799> method_47313() {
        List<class_1799> stacks = new ArrayList<>();
        entryModifiers.forEach(modifier -> modifier.accept(stacks::add));
        return stacks;
    }

    public interface class_7704 {
        void method_45420(class_1799 stack);

        default void method_45421(class_1935 item) { method_45420(new class_1799(item)); }
    }
}
