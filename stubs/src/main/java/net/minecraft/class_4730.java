// Stand-in for Minecraft's SpriteIdentifier (class_4730): the texture only, no atlas.
package net.minecraft;

public class class_4730 {
    private final class_2960 texture;

    public class_4730(class_2960 texture) { this.texture = texture; }

    public class_2960 method_24147() { return texture; }
}
