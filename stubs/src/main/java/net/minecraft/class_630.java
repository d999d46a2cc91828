// Stand-in for Minecraft's ModelPart (class_630): drawing it hands its light to the consumer (no geometry).
package net.minecraft;

public class class_630 {
    public void method_22698(class_4587 matrices, class_4588 vertices, int light, int overlay) { vertices.method_22916(light); }
}
