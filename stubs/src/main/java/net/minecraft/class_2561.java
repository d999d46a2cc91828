// Stand-in for Minecraft's Text (class_2561).
package net.minecraft;

public interface class_2561 {
    class_7417 method_10851();

    class_5250 method_27661();

    static class_5250 method_43471(String key) { return new class_5250(new class_2588(key)); }
}
