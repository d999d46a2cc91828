// Stand-in for Minecraft's StatusEffectCategory (class_4081): beneficial, and neutral (named plainly).
package net.minecraft;

public enum class_4081 {
    field_18271,
    NEUTRAL
}
