// Stand-in for Minecraft's Resource (class_3298): a resource that was found; Glow Up never reads its contents.
package net.minecraft;

public class class_3298 {
}
