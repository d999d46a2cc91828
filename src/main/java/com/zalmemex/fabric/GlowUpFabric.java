/*
 * Fabric's common entry point; it hands start-up to GlowUp.init.
 */
package com.zalmemex.fabric;

import com.zalmemex.GlowUp;

import net.fabricmc.api.ModInitializer;

public final class GlowUpFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        GlowUp.init();
    }
}
