// Stand-in for Minecraft's DecoratedPotBlockEntityRenderer (class_8188): draws the four sides with their sherds' sprites.
package net.minecraft;

public class class_8188 {
    private final class_630 field_42921 = new class_630();
    private final class_630 field_42922 = new class_630();
    private final class_630 field_42923 = new class_630();
    private final class_630 field_42924 = new class_630();

    /**
     * Draws only the four sides, unlike Minecraft, which first rotates by facing and draws the
     * neck, top and bottom.
     */
    public void method_3569(class_8172 pot, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        class_8172.class_8526 sherds = pot.method_51511();
        method_49345(field_42921, matrices, vertexConsumers, light, overlay, method_49343(sherds.comp_1490()));
        method_49345(field_42922, matrices, vertexConsumers, light, overlay, method_49343(sherds.comp_1487()));
        method_49345(field_42923, matrices, vertexConsumers, light, overlay, method_49343(sherds.comp_1488()));
        method_49345(field_42924, matrices, vertexConsumers, light, overlay, method_49343(sherds.comp_1489()));
    }

    // The stand-in names a side's sprite by its sherd's item id.
    private static class_4730 method_49343(class_1792 sherd) {
        return new class_4730(class_7923.field_41178.method_10221(sherd));
    }

    private void method_49345(class_630 side, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, class_4730 sprite) {
        side.method_22698(matrices, vertexConsumers.getBuffer(class_1921.method_23578(sprite.method_24147())), light, overlay);
    }
}
