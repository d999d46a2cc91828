// Stand-in for Minecraft's PotionEntity (class_1686): a thrown potion and the stack it carries.
package net.minecraft;

public class class_1686 extends class_1297 implements class_3856 {
    private final class_1799 stack;

    public class_1686(class_1937 world, class_1799 stack) {
        super(world);
        this.stack = stack;
    }

    @Override
    public class_1799 method_7495() { return stack; }

    // The game calls this when the potion hits; vanilla's own splash effects are not part of the stand-in.
    public void method_7488(class_239 hitResult) { }
}
