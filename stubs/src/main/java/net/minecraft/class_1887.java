// Stand-in for Minecraft's Enchantment (class_1887): only the registry's type.
package net.minecraft;

public abstract class class_1887 {
}
