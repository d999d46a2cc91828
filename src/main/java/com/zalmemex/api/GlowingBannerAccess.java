package com.zalmemex.api;

/**
 * Interface for reading a banner block entity's glow flags.
 * The base flag and one flag per pattern layer are loaded from the banner's saved tag.
 */
public interface GlowingBannerAccess {
    /** Whether the banner's base colour glows. */
    boolean glowUp$isBaseGlowing();

    /**
     * Whether the pattern at this index (0 is the first pattern, not the base) glows.
     * @param patternIndex index into the saved Patterns list
     */
    boolean glowUp$isPatternGlowing(int patternIndex);
}
