// Stand-in for Minecraft's TorchBlock (class_2527): stands on a solid block below.
package net.minecraft;

public class class_2527 extends class_2248 {
    protected final class_2394 field_22155;

    public class_2527(class_4970.class_2251 settings, class_2394 particle) {
        super(settings);
        this.field_22155 = particle;
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { return isSolid(world, pos.method_10074()); }

    // The stand-in's plain notion of a sturdy face: neither air nor replaceable.
    static boolean isSolid(class_4538 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        return !state.method_26215() && !state.method_45474();
    }
}
