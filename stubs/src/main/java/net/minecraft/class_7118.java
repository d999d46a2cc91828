// Stand-in for Minecraft's LichenGrower (class_7118): the stand-in grows nothing.
package net.minecraft;

public class class_7118 {
    public class_7118(class_5778 block) { }
}
