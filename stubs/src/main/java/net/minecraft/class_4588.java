// Stand-in for Minecraft's VertexConsumer (class_4588).
package net.minecraft;

public interface class_4588 {
    class_4588 method_22916(int light);
}
