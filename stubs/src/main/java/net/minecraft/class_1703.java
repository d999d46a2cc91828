// Stand-in for Minecraft's ScreenHandler (class_1703): its slots, in the order they were added.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    private final List<class_1735> field_7761 = new ArrayList<>();

    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    public class_1735 method_7611(int index) { return field_7761.get(index); }

    /**
     * Empty here; Minecraft's sends the content updates.
     */
    public void method_7609(class_1263 inventory) { }
}
