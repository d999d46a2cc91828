// Stand-in for Minecraft's BannerItem (class_1746): lists the banner's patterns in its tooltip.
package net.minecraft;

import java.util.List;

public class class_1746 extends class_1792 {
    public class_1746(class_1792.class_1793 settings) { super(settings); }

    // One gray line per saved pattern, keyed by pattern and colour; the stand-in keeps the saved codes as they are.
    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        class_2487 blockEntityTag = stack.method_7941("BlockEntityTag");
        class_2499 patterns = blockEntityTag == null ? new class_2499() : blockEntityTag.method_10554("Patterns", 10);
        for (int i = 0; i < patterns.size() && i < 6; i++) {
            class_2487 pattern = patterns.method_10602(i);
            tooltip.add(class_2561.method_43471("block.minecraft.banner." + pattern.method_10558("Pattern") + "." + pattern.method_10550("Color"))
                    .method_27692(class_124.field_1080));
        }
    }
}
