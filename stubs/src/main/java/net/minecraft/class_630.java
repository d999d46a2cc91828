// Stand-in for Minecraft's ModelPart (class_630): drawing a visible part hands its light to the consumer (no geometry).
package net.minecraft;

public class class_630 {
    public boolean field_3665 = true;

    public void method_22698(class_4587 matrices, class_4588 vertices, int light, int overlay) {
        if (field_3665) vertices.method_22916(light);
    }
}
