// Stand-in for Minecraft's DynamicRegistryManager (class_5455): nothing in the stand-in reads from it.
package net.minecraft;

public interface class_5455 {
    class_5455 field_40585 = new class_5455() {
    };
}
