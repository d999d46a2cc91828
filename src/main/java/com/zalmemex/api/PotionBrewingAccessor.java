package com.zalmemex.api;

import net.minecraft.class_1792;
import net.minecraft.class_1842;

/**
 * Holds the brewing mix registration hook, which is installed by a mixin.
 */
public class PotionBrewingAccessor {
    /**
     * Null until the mixin assigns it; addMix fails rather than silently dropping a mix.
     */
    public static AddMixFunction addMixImpl;
    
    @FunctionalInterface
    public interface AddMixFunction {
        void apply(class_1842 from, class_1792 item, class_1842 to);
    }
    
    /**
     * Registers a brewing mix through the installed hook.
     */
    public static void addMix(class_1842 from, class_1792 item, class_1842 to) {
        // Fails loudly so a missing hook shows up at registration instead of as absent recipes.
        if (addMixImpl == null) {
            throw new IllegalStateException("PotionBrewingAccessor not initialized - mixin not applied");
        }
        addMixImpl.apply(from, item, to);
    }
}
