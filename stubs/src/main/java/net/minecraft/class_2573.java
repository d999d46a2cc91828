// Stand-in for Minecraft's BannerBlockEntity (class_2573): the pattern list saved in its tag.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2573 extends class_2586 {
    private class_2499 field_11773 = new class_2499();

    public class_2573(class_2338 pos, class_2680 state) { super(class_2591.BANNER, pos, state); }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        this.field_11773 = nbt.method_10554("Patterns", 10);
    }

    @Override
    protected void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        if (!field_11773.isEmpty()) {
            nbt.method_10566("Patterns", field_11773);
        }
    }

    // The layers to draw: the base, then each saved pattern in order (vanilla pairs each with its colour).
    public List<String> method_10911() {
        List<String> layers = new ArrayList<>(List.of("base"));
        for (int i = 0; i < field_11773.size(); i++) {
            layers.add(field_11773.method_10602(i).method_10558("Pattern"));
        }
        return layers;
    }
}
