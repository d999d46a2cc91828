// Stand-in for Architectury's CreativeTabRegistry: makes tabs and adds entries to them.
package dev.architectury.registry;

import java.util.function.Supplier;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_7699;

public final class CreativeTabRegistry {
    private CreativeTabRegistry() { }

    public static class_1761 create(class_2561 title, Supplier<class_1799> icon) { return new class_1761(title, icon); }

    // The stand-in has no feature flags to hand on.
    public static void modify(Supplier<class_1761> tab, ModifyTabCallback filler) {
        // This stub always passes false for game-master blocks, where Architectury passes the
        // game's setting.
        tab.get().entryModifiers.add(output -> filler.accept(null, output, false));
    }

    @FunctionalInterface
    public interface ModifyTabCallback {
        void accept(class_7699 flags, class_1761.class_7704 output, boolean canUseGameMasterBlocks);
    }
}
