package com.zalmemex.blocks;

import net.minecraft.class_2398;
import net.minecraft.class_2555;
import net.minecraft.class_4970;

/**
 * Wall glow torch; facing and survival are the vanilla wall torch's, only the light differs.
 */
public class GlowTorchWallBlock extends class_2555 {
    /**
     * Facing comes from the vanilla wall torch's state. The caller supplies the properties,
     * including light.
     */
    public GlowTorchWallBlock(class_4970.class_2251 properties) {
        // Same flame particle as the vanilla wall torch whose properties ModBlocks copies.
        super(properties, class_2398.field_11240);
    }
}
