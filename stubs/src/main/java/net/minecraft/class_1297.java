// Stand-in for Minecraft's Entity (class_1297): a level, a position, synced data, the glowing tag and NBT save and load.
package net.minecraft;

public abstract class class_1297 {
    private final class_2945 field_6011 = new class_2945();
    private final class_1937 field_6002;
    private boolean field_5958;
    double x;
    double y;
    double z;

    protected class_1297(class_1937 world) {
        this.field_6002 = world;
        method_5693();
    }

    protected void method_5693() { }

    protected void method_5652(class_2487 nbt) { }

    protected void method_5749(class_2487 nbt) { }

    public class_1937 method_37908() { return field_6002; }

    public void method_5834(boolean glowing) { this.field_5958 = glowing; }

    public boolean method_5851() { return field_5958; }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Only the subclass data is written here; the game's save first stores position, motion, id
     * and the other common entity fields.
     */
    public class_2487 method_5647(class_2487 nbt) {
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) { method_5749(nbt); }

    public void method_5773() { }
}
