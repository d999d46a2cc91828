// Stand-in for Minecraft's RandomChanceLootCondition (class_219).
package net.minecraft;

public class class_219 implements class_5341 {
    private final float field_1296;

    class_219(float chance) { this.field_1296 = chance; }

    @Override
    public boolean test(class_5819 random) { return random.method_43057() < field_1296; }

    public static class_5341.class_210 method_932(float chance) { return () -> new class_219(chance); }
}
