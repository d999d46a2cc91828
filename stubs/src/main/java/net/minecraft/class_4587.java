// Stand-in for Minecraft's MatrixStack (class_4587): no transforms in the stand-in.
package net.minecraft;

public class class_4587 {
}
