// Stand-in for Minecraft's SheepEntity (class_1472): its data and save hooks, which Glow Up extends.
package net.minecraft;

public class class_1472 extends class_1309 {
    public class_1472(class_1937 world) { super(world); }

    @Override
    protected void method_5693() { super.method_5693(); }

    @Override
    protected void method_5652(class_2487 nbt) { super.method_5652(nbt); }

    @Override
    protected void method_5749(class_2487 nbt) { super.method_5749(nbt); }
}
