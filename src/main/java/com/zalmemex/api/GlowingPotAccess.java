package com.zalmemex.api;

/**
 * Interface for accessing glowing pot side data.
 * Provides access to the bitmask representing which sides of the pot are glowing.
 */
public interface GlowingPotAccess {
    // Side bit masks for glowing pot sides
    int SIDE_FRONT = 1;
    int SIDE_BACK = 2;
    int SIDE_LEFT = 4;
    int SIDE_RIGHT = 8;
    /**
     * Union of the four side bits, 15; setters outside this range leave bits that the any-side
     * check ignores.
     */
    int SIDE_ALL = SIDE_FRONT | SIDE_BACK | SIDE_LEFT | SIDE_RIGHT;
    
    /** Get the bitmask of which sides are glowing (0-15). */
    int glowUp$getGlowingPotSides();
    
    /** Set the bitmask of which sides are glowing (0-15). */
    void glowUp$setGlowingPotSides(int bitmask);
    
    // Convenience methods (default implementations)
    
    /**
     * Check if any side of the pot is glowing.
     * @return true if at least one side is glowing
     */
    default boolean glowUp$isAnySideGlowing() {
        // Masks with SIDE_ALL so stray high bits never count as a glowing side.
        return (glowUp$getGlowingPotSides() & SIDE_ALL) != 0;
    }
    
    /**
     * Check if a specific side is glowing.
     * @param sideBit One of SIDE_FRONT, SIDE_BACK, SIDE_LEFT, SIDE_RIGHT
     * @return true if that side is glowing
     */
    default boolean glowUp$isSideGlowing(int sideBit) {
        // Any set bit in sideBit counts, so passing a combined mask returns true if at least one
        // of those sides glows.
        return (glowUp$getGlowingPotSides() & sideBit) != 0;
    }
    
    /**
     * Returns true if any side is glowing.
     */
    default boolean glowUp$isPotGlowing() {
        return glowUp$isAnySideGlowing();
    }
    
    /**
     * Set all sides to glowing or not.
     * @param glowing true to make all sides glow, false to clear all
     */
    default void glowUp$setPotGlowing(boolean glowing) {
        // All or nothing: true sets every side, false clears every side, discarding any
        // single-side state.
        glowUp$setGlowingPotSides(glowing ? SIDE_ALL : 0);
    }
}
