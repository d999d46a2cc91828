// Stand-in for Minecraft's ConstantLootNumberProvider (class_44).
package net.minecraft;

public class class_44 implements class_5658 {
    private final float field_922;

    class_44(float value) { this.field_922 = value; }

    public static class_44 method_32448(float value) { return new class_44(value); }

    @Override
    public float method_32454(class_5819 random) { return field_922; }
}
