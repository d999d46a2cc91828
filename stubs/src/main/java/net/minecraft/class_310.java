// Stand-in for Minecraft's MinecraftClient (class_310): only its resource manager, which reads the classpath's assets.
package net.minecraft;

import java.util.Optional;

public class class_310 {
    private static final class_310 field_1700 = new class_310();
    private final class_3300 resourceManager = id -> Optional.ofNullable(class_310.class.getClassLoader()
            .getResource("assets/" + id.method_12836() + "/" + id.method_12832())).map(url -> new class_3298());

    public static class_310 method_1551() { return field_1700; }

    public class_3300 method_1478() { return resourceManager; }
}
