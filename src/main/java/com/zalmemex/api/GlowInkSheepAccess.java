package com.zalmemex.api;

/**
 * Interface for accessing a sheep's glow-inked flag.
 * The flag is kept in the sheep's synced data, so clients see it too.
 */
public interface GlowInkSheepAccess {
    /** Whether glow ink has been used on this sheep. */
    boolean glowUp$isGlowInked();

    /** Mark this sheep as glow-inked or not. */
    void glowUp$setGlowInked(boolean glowInked);
}
