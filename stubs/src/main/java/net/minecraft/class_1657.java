// Stand-in for Minecraft's PlayerEntity (class_1657).
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1656 field_7503 = new class_1656();
    /**
     * Starts null in this stub, where the game starts it at the player's own inventory handler.
     */
    public class_1703 field_7512;

    public class_1657(class_1937 world) { super(world); }

    public class_1656 method_31549() { return field_7503; }
}
