// Stand-in for Minecraft's AbstractBlock (class_4970): the block behaviour the game calls, its settings and its states.
package net.minecraft;

import java.util.Map;
import java.util.function.ToIntFunction;

public abstract class class_4970 {
    protected final class_2251 field_23155;

    public class_4970(class_2251 settings) { this.field_23155 = settings; }

    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { }

    public class_3610 method_9545(class_2680 state) { return class_3612.field_15906.method_15785(); }

    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return state;
    }

    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { }

    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) { }

    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { return true; }

    public static class class_2251 {
        ToIntFunction<class_2680> field_10663 = state -> 0;
        boolean field_23180;
        boolean field_44630;

        public static class_2251 method_9637() { return new class_2251(); }

        /**
         * Copies only luminance, air and replaceable; Minecraft's copy also carries hardness,
         * resistance, sounds and other settings.
         */
        public static class_2251 method_9630(class_4970 block) {
            class_2251 settings = new class_2251();
            settings.field_10663 = block.field_23155.field_10663;
            settings.field_23180 = block.field_23155.field_23180;
            settings.field_44630 = block.field_23155.field_44630;
            return settings;
        }

        public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
            this.field_10663 = luminance;
            return this;
        }

        // The stand-in plays no sounds.
        public class_2251 method_9626(class_2498 soundGroup) { return this; }

        public class_2251 method_26250() {
            this.field_23180 = true;
            return this;
        }

        public class_2251 method_51371() {
            this.field_44630 = true;
            return this;
        }
    }

    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) { super(block, entries); }

        public boolean method_26184(class_4538 world, class_2338 pos) {
            return field_24739.method_9558((class_2680) this, world, pos);
        }

        public class_2248 method_26204() { return field_24739; }

        public boolean method_27852(class_2248 block) { return field_24739 == block; }

        public boolean method_45474() { return field_24739.field_23155.field_44630; }

        // Read through the block's light function on each call.
        public int method_26213() { return field_24739.field_23155.field_10663.applyAsInt((class_2680) this); }

        public boolean method_26215() { return field_24739.field_23155.field_23180; }

        public class_3610 method_26227() { return field_24739.method_9545((class_2680) this); }
    }
}
