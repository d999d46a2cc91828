// Stand-in for Minecraft's Item (class_1792): its name key and the tooltip lines it adds.
package net.minecraft;

import java.util.List;

public class class_1792 implements class_1935 {
    public class_1792(class_1793 settings) { }

    @Override
    public class_1792 method_8389() { return this; }

    public String method_7876() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return "item." + id.method_12836() + "." + id.method_12832();
    }

    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) { }

    public static class class_1793 { }
}
