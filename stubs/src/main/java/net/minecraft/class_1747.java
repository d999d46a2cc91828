// Stand-in for Minecraft's BlockItem (class_1747): places its block where the context points.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 field_7901;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.field_7901 = block;
    }

    public class_2248 method_7711() { return field_7901; }

    protected class_2680 method_7707(class_1750 context) {
        class_2680 state = method_7711().method_9605(context);
        return state != null && state.method_26184(context.method_8045(), context.method_8037()) ? state : null;
    }

    /**
     * Unlike the game, this places the block without a sound, without the block's placed hook and
     * without block entity data from the stack.
     */
    public class_1269 method_7712(class_1750 context) {
        class_1937 world = context.method_8045();
        if (!world.method_8320(context.method_8037()).method_45474()) {
            return class_1269.field_5814;
        }
        class_2680 state = method_7707(context);
        if (state == null) {
            return class_1269.field_5814;
        }
        world.method_8652(context.method_8037(), state, 11);
        if (context.method_8036() == null || !context.method_8036().method_31549().field_7477) {
            context.method_8041().method_7934(1);
        }
        return class_1269.field_5812;
    }
}
