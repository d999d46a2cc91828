// Stand-in for Minecraft's FlowableFluid (class_3609): only its still state (the stand-in's fluids do not flow).
package net.minecraft;

public class class_3609 extends class_3611 {
    class_3609(int tickRate) { super(tickRate); }

    /**
     * Falling is ignored; the game sets the still state's falling property from it.
     */
    public class_3610 method_15729(boolean falling) { return method_15785(); }
}
