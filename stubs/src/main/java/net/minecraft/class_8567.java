// Stand-in for Minecraft's LootContextParameterSet (class_8567): only its builder, which holds the parameters for a drop.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_8567 {
    public static class class_8568 {
        private final Map<class_169<?>, Object> field_44888 = new HashMap<>();

        public <T> class_8568 method_51874(class_169<T> parameter, T value) {
            field_44888.put(parameter, value);
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T> T method_51876(class_169<T> parameter) { return (T) field_44888.get(parameter); }
    }
}
