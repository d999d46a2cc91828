package com.zalmemex.blocks;

import net.minecraft.class_2398;
import net.minecraft.class_2527;
import net.minecraft.class_4970;

/**
 * Standing glow torch; placement and survival are the vanilla torch's, only the light differs.
 */
public class GlowTorchBlock extends class_2527 {
    /**
     * The caller supplies the properties. Light and placement rules are not set in this class.
     */
    public GlowTorchBlock(class_4970.class_2251 properties) {
        // Same flame particle as the vanilla torch whose properties ModBlocks copies.
        super(properties, class_2398.field_11240);
    }
}
