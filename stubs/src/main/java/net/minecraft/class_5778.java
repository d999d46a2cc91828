// Stand-in for Minecraft's MultifaceGrowthBlock (class_5778): only the grower hook Glow Up fills in.
package net.minecraft;

public abstract class class_5778 extends class_2248 {
    public class_5778(class_4970.class_2251 settings) { super(settings); }

    public abstract class_7118 method_41432();
}
