// Stand-in for Minecraft's ArmorTrim (class_8053): present when the stack holds a Trim compound (material and pattern are not modelled).
package net.minecraft;

import java.util.Optional;

public class class_8053 {
    public static Optional<class_8053> method_48428(class_5455 registryManager, class_1799 stack) {
        return stack.method_7941("Trim") == null ? Optional.empty() : Optional.of(new class_8053());
    }
}
