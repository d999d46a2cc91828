// Stand-in for Minecraft's WallTorchBlock (class_2555): hangs on the solid block behind it, facing away from it.
package net.minecraft;

public class class_2555 extends class_2527 {
    public static final class_2753 field_11731 = class_2741.field_12481;

    public class_2555(class_4970.class_2251 settings, class_2394 particle) { super(settings, particle); }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_11731); }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return isSolid(world, pos.method_10093(state.method_11654(field_11731).method_10153()));
    }

    // The first horizontal direction of the context's order whose facing can stand.
    @Override
    public class_2680 method_9605(class_1750 context) {
        for (class_2350 direction : context.method_7718()) {
            if (direction.method_10164() == 0) {
                class_2680 state = method_9564().method_11657(field_11731, direction.method_10153());
                if (state.method_26184(context.method_8045(), context.method_8037())) {
                    return state;
                }
            }
        }
        return null;
    }
}
