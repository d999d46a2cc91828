// Stand-in for Minecraft's ArmorItem (class_1738): no material or slot in the stand-in.
package net.minecraft;

public class class_1738 extends class_1792 {
    public class_1738(class_1792.class_1793 settings) { super(settings); }
}
