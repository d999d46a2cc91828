// Stand-in for Minecraft's BlockHitResult (class_3965): a block and the face that was hit.
package net.minecraft;

public class class_3965 extends class_239 {
    private final class_2350 side;
    private final class_2338 blockPos;
    private final boolean missed;

    /**
     * Lacks the hit position and inside-block flag that Minecraft's constructor also takes.
     */
    public class_3965(class_2350 side, class_2338 blockPos) { this(side, blockPos, false); }

    private class_3965(class_2350 side, class_2338 blockPos, boolean missed) {
        this.side = side;
        this.blockPos = blockPos;
        this.missed = missed;
    }

    public static class_3965 method_17778(class_2350 side, class_2338 blockPos) { return new class_3965(side, blockPos, true); }

    @Override
    public class_240 method_17783() { return missed ? class_240.field_1333 : class_240.field_1332; }

    public class_2338 method_17777() { return blockPos; }

    public class_2350 method_17780() { return side; }
}
