// Stand-in for Minecraft's NbtList (class_2499): compounds or strings in order.
package net.minecraft;

import java.util.ArrayList;

public class class_2499 extends ArrayList<Object> {
    /**
     * An index out of range throws here, where Minecraft returns an empty value.
     */
    public class_2487 method_10602(int index) { return get(index) instanceof class_2487 c ? c : new class_2487(); }

    public String method_10608(int index) { return get(index) instanceof String s ? s : ""; }

    class_2499 copy() {
        class_2499 copy = new class_2499();
        forEach(element -> copy.add(class_2487.copyOf(element)));
        return copy;
    }
}
