package com.zalmemex.util;

import net.minecraft.class_1746;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;

/**
 * Glow flags are stored in the banner's BlockEntityTag: one for the base and one on each pattern
 * compound.
 */
public final class BannerGlowUtil {
    public static final String NBT_PATTERN_GLOW = "GlowUpGlow";
    public static final String NBT_BASE_GLOW = "GlowUpBaseGlow";

    private BannerGlowUtil() {
    }

    public static boolean isBanner(class_1799 stack) {
        return stack != null && !stack.method_7960() && stack.method_7909() instanceof class_1746;
    }

    // Marks the last pattern in the banner as glowing.
    public static boolean markLastPatternGlowing(class_1799 bannerStack) {
        class_2499 patterns = getPatternsTag(bannerStack);
        if (patterns == null || patterns.isEmpty()) {
            return false;
        }

        // The newest pattern is the last entry, so only that one is tagged and earlier patterns
        // keep whatever glow state they already have.
        class_2487 pattern = patterns.method_10602(patterns.size() - 1);
        // Returns false when it is already glowing, so callers can tell whether anything changed,
        // for example before consuming an item.
        if (pattern.method_10577(NBT_PATTERN_GLOW)) {
            return false;
        }

        pattern.method_10556(NBT_PATTERN_GLOW, true);
        return true;
    }

    // Returns whether the pattern at the given index is glowing.
    public static boolean isPatternGlowing(class_2499 patterns, int index) {
        // Out-of-range or negative indexes, or a missing list, count as not glowing instead of
        // throwing.
        if (patterns == null || index < 0 || index >= patterns.size()) {
            return false;
        }

        class_2487 pattern = patterns.method_10602(index);
        return pattern.method_10577(NBT_PATTERN_GLOW);
    }

    // Marks the base banner as glowing.
    public static boolean markBaseGlowing(class_1799 bannerStack) {
        if (!isBanner(bannerStack)) {
            return false;
        }

        // method_7911 creates the BlockEntityTag if it is missing
        class_2487 blockEntityTag = bannerStack.method_7911("BlockEntityTag");
        // Like the pattern flag, a second call returns false and leaves the stack unchanged.
        if (blockEntityTag.method_10577(NBT_BASE_GLOW)) {
            return false;
        }

        blockEntityTag.method_10556(NBT_BASE_GLOW, true);
        return true;
    }

    // Returns whether the base banner is glowing.
    public static boolean isBaseGlowing(class_1799 bannerStack) {
        if (!isBanner(bannerStack)) {
            return false;
        }

        // method_7941 only reads the tag and returns null if it is missing
        class_2487 blockEntityTag = bannerStack.method_7941("BlockEntityTag");
        return blockEntityTag != null && blockEntityTag.method_10577(NBT_BASE_GLOW);
    }

    // Returns the Patterns list from the banner's BlockEntityTag or null if the stack isn't a banner or no tag exists.
    public static class_2499 getPatternsTag(class_1799 bannerStack) {
        if (!isBanner(bannerStack)) {
            return null;
        }

        // method_7941 only reads the tag and returns null if it is missing
        class_2487 blockEntityTag = bannerStack.method_7941("BlockEntityTag");
        if (blockEntityTag == null) {
            return null;
        }

        // 10 is the compound tag type
        return blockEntityTag.method_10554("Patterns", 10);
    }
}
