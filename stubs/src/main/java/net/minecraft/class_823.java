// Stand-in for Minecraft's BannerBlockEntityRenderer (class_823): the base sprite, then each layer over the one before.
package net.minecraft;

import java.util.List;

public class class_823 {
    private static final class_4730 BANNER_BASE = new class_4730(new class_2960("entity/banner_base"));
    private final class_630 field_20810 = new class_630();

    public void method_3569(class_2573 banner, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        method_29999(matrices, vertexConsumers, light, overlay, field_20810, BANNER_BASE, true, banner.method_10911());
    }

    /**
     * Ignores isBanner and colours, unlike Minecraft, which picks banner or shield sprites by it
     * and tints layers.
     */
    public static void method_29999(class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, class_630 canvas,
            class_4730 baseSprite, boolean isBanner, List<?> patterns) {
        canvas.method_22698(matrices, vertexConsumers.getBuffer(class_1921.method_23578(baseSprite.method_24147())), light, overlay);
        for (Object pattern : patterns) {
            canvas.method_22698(matrices, vertexConsumers.getBuffer(class_1921.method_23578(new class_2960("entity/banner/" + pattern))), light, overlay);
        }
    }
}
