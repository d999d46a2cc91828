package com.zalmemex.fabric.client;

import com.zalmemex.client.ClientSetup;
import com.zalmemex.registry.ModBlocks;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1921;

public final class GlowUpFabricClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Client bootstrap
        ClientSetup.init();

        // Glow torches and paste use the cutout render layer (Fabric needs explicit render layers)
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GLOW_TORCH.get(), class_1921.method_23581());
        // The wall variant is a separate block, so it needs its own render layer entry or it draws
        // with opaque backgrounds.
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GLOW_TORCH_WALL.get(), class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GLOW_PASTE.get(), class_1921.method_23581());
    }
}
