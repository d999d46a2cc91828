// Stand-in for Minecraft's BlockEntityType (class_2591): a factory and the blocks it serves.
package net.minecraft;

import com.mojang.datafixers.types.Type;

import java.util.Set;

public class class_2591<T extends class_2586> {
    /**
     * Both types list no blocks here, so method_11032 gives null for every state; Minecraft's list
     * the banner and decorated pot blocks.
     */
    public static final class_2591<class_2573> BANNER = class_2592.method_20528(class_2573::new).method_11034(null);
    public static final class_2591<class_8172> DECORATED_POT = class_2592.method_20528(class_8172::new).method_11034(null);
    private final class_5559<? extends T> field_11892;
    private final Set<class_2248> field_19315;

    private class_2591(class_5559<? extends T> factory, Set<class_2248> blocks) {
        this.field_11892 = factory;
        this.field_19315 = blocks;
    }

    public T method_11032(class_2338 pos, class_2680 state) {
        return field_19315.contains(state.method_26204()) ? field_11892.create(pos, state) : null;
    }

    public static final class class_2592<T extends class_2586> {
        private final class_5559<? extends T> factory;
        private final Set<class_2248> blocks;

        private class_2592(class_5559<? extends T> factory, Set<class_2248> blocks) {
            this.factory = factory;
            this.blocks = blocks;
        }

        public static <T extends class_2586> class_2592<T> method_20528(class_5559<? extends T> factory, class_2248... blocks) {
            return new class_2592<>(factory, Set.of(blocks));
        }

        public class_2591<T> method_11034(Type<?> type) { return new class_2591<>(factory, blocks); }
    }

    @FunctionalInterface
    public interface class_5559<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }
}
