/*
 * Holds shared NBT key names and revealing-potion tuning values, so every feature that reads or
 * writes these keys uses the same spelling.
 */
package com.zalmemex.util;

public class Constants {

    // NBT keys
    public static final String NBT_GLOWING_POT = "GlowUp_GlowingPot";
    public static final String NBT_GLOWING_TRIM = "GlowUp_GlowingTrim";
    public static final String NBT_GLOW_INKED_SHEEP = "GlowUp_GlowInkedSheep";

    // Revealing potion
    public static final int LIGHT_LEVEL_REVEALING_POTION_BASE = 12;
    /**
     * 15 is the highest light level, so the strong potion gives full brightness.
     */
    public static final int LIGHT_LEVEL_REVEALING_POTION_STRONG = 15;
    public static final int REVEALING_POTION_DURATION_BASE = 600; // 30 seconds
    public static final int REVEALING_POTION_DURATION_EXTENDED = 1200; // 60 seconds
    public static final int REVEAL_RADIUS = 10;

    private Constants() {
    }
}
