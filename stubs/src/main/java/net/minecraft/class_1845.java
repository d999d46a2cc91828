// Stand-in for Minecraft's BrewingRecipeRegistry (class_1845): potion mixes, brewed as the brewing stand does.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1845 {
    public static final List<class_1846<class_1842>> field_8956 = new ArrayList<>();

    // Vanilla registers its own mixes here; the stand-in has none of them.
    public static void method_8076() { }

    private static void method_8074(class_1842 input, class_1792 item, class_1842 output) {
        field_8956.add(new class_1846<>(input, class_1856.method_8091(item), output));
    }

    // The ingredient turns the potion into the mix's output, in the same form (drinkable, splash, lingering).
    public static class_1799 method_8078(class_1799 ingredient, class_1799 input) {
        if (!input.method_7960()) {
            class_1842 potion = class_1844.method_8063(input);
            for (class_1846<class_1842> mix : field_8956) {
                if (mix.field_8962 == potion && mix.field_8960.method_8093(ingredient)) {
                    return class_1844.method_8061(new class_1799(input.method_7909()), mix.field_8961);
                }
            }
        }
        return input;
    }

    public static class class_1846<T> {
        public final T field_8962;
        public final class_1856 field_8960;
        public final T field_8961;

        class_1846(T input, class_1856 ingredient, T output) {
            this.field_8962 = input;
            this.field_8960 = ingredient;
            this.field_8961 = output;
        }
    }
}
