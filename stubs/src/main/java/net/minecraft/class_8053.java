// Stand-in for Minecraft's ArmorTrim (class_8053): present when the stack holds a Trim compound (material and pattern are not modelled).
package net.minecraft;

import java.util.List;
import java.util.Optional;

public class class_8053 {
    public static Optional<class_8053> method_48428(class_5455 registryManager, class_1799 stack) {
        return stack.method_7941("Trim") == null ? Optional.empty() : Optional.of(new class_8053());
    }

    // appendTooltip: the "Upgrade:" line of a trimmed stack (the game adds the pattern and material under it).
    public static void method_48425(class_1799 stack, class_5455 registryManager, List<class_2561> tooltip) {
        if (method_48428(registryManager, stack).isPresent()) {
            tooltip.add(class_2561.method_43471("item.minecraft.smithing_template.upgrade").method_27692(class_124.field_1080));
        }
    }
}
