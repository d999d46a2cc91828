// Stand-in for Minecraft's NbtCompound (class_2487): named values that keep their NBT type.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> entries = new LinkedHashMap<>();

    // NBT type ids: byte 1, short 2, int 3, long 4, float 5, double 6, string 8, list 9, compound 10.
    private static int typeOf(Object value) {
        return value instanceof Byte ? 1 : value instanceof Short ? 2 : value instanceof Integer ? 3 : value instanceof Long ? 4
                : value instanceof Float ? 5 : value instanceof Double ? 6 : value instanceof String ? 8
                : value instanceof class_2499 ? 9 : value instanceof class_2487 ? 10 : 0;
    }

    public boolean method_10545(String key) { return entries.containsKey(key); }

    // 99 matches any number.
    public boolean method_10573(String key, int type) {
        int actual = typeOf(entries.get(key));
        return actual == type || type == 99 && actual >= 1 && actual <= 6;
    }

    /**
     * Any object is stored; one that is not a number, string, list or compound reads as type 0.
     */
    public void method_10566(String key, Object element) { entries.put(key, element); }

    public void method_10556(String key, boolean value) { entries.put(key, (byte) (value ? 1 : 0)); }

    public void method_10569(String key, int value) { entries.put(key, value); }

    public void method_10544(String key, long value) { entries.put(key, value); }

    public void method_10582(String key, String value) { entries.put(key, value); }

    public boolean method_10577(String key) { return method_10550(key) != 0; }

    public int method_10550(String key) { return entries.get(key) instanceof Number n ? n.intValue() : 0; }

    public long method_10537(String key) { return entries.get(key) instanceof Number n ? n.longValue() : 0; }

    public String method_10558(String key) { return entries.get(key) instanceof String s ? s : ""; }

    // A missing compound reads as a new empty one, not stored.
    public class_2487 method_10562(String key) { return entries.get(key) instanceof class_2487 c ? c : new class_2487(); }

    /**
     * The type argument is ignored; Minecraft gives an empty list when a non-empty list holds
     * another type.
     */
    public class_2499 method_10554(String key, int type) {
        return entries.get(key) instanceof class_2499 list ? list : new class_2499();
    }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        entries.forEach((key, value) -> copy.entries.put(key, copyOf(value)));
        return copy;
    }

    static Object copyOf(Object value) {
        return value instanceof class_2487 c ? c.method_10553() : value instanceof class_2499 list ? list.copy() : value;
    }
}
