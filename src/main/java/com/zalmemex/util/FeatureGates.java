/*
 * Gates each optional feature on a boolean from the mod's config. Every method calls
 * GlowUpConfig.get() each time instead of caching the flag, so callers see whatever config
 * instance that call returns at the moment they check.
 */
package com.zalmemex.util;

import com.zalmemex.config.GlowUpConfig;

public final class FeatureGates {
    private FeatureGates(){}
    public static boolean glowTorch(){ return GlowUpConfig.get().enableGlowTorch; }
    public static boolean glowPaste(){ return GlowUpConfig.get().enableGlowPaste; }
    public static boolean glowingArmorTrims(){ return GlowUpConfig.get().enableGlowingArmorTrims; }
    public static boolean glowingBanners(){ return GlowUpConfig.get().enableGlowingBanners; }
    public static boolean glowingDecoratedPots(){ return GlowUpConfig.get().enableGlowingDecoratedPots; }
    public static boolean revealingPotion(){ return GlowUpConfig.get().enableRevealingPotion; }
    public static boolean glowingSheep(){ return GlowUpConfig.get().enableGlowingSheep; }
}
