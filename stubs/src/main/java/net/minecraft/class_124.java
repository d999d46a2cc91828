// Stand-in for Minecraft's Formatting (class_124): aqua, blue, gray.
package net.minecraft;

public enum class_124 {
    field_1075,
    field_1078,
    field_1080
}
