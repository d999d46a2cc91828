/*
 * Declares four blocks on a deferred block register under the glow_up namespace. Each supplier
 * copies the settings of an existing block and then overrides its light level, so no block exists
 * until init registers the register. The torch, wall torch and paste blocks read a feature gate
 * and a config value for their light. The temporary light block reads its own block state instead.
 */
package com.zalmemex.registry;

import com.zalmemex.blocks.GlowPasteBlock;
import com.zalmemex.blocks.GlowTorchBlock;
import com.zalmemex.blocks.GlowTorchWallBlock;
import com.zalmemex.blocks.TemporaryLightBlock;
import com.zalmemex.config.GlowUpConfig;
import com.zalmemex.util.FeatureGates;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2498;
import net.minecraft.class_4970;
import net.minecraft.class_7924;

public class ModBlocks {

    public static final DeferredRegister<class_2248> BLOCKS =
            DeferredRegister.create("glow_up", class_7924.field_41254);

    /**
     * The gate and config are read inside the per-state lambda, not at declaration. With the glow
     * torch gate off the torch gives light 0, and otherwise it gives glowTorchLightLevel.
     */
    public static final RegistrySupplier<class_2248> GLOW_TORCH =
            BLOCKS.register("glow_torch", () -> new GlowTorchBlock(
                    class_4970.class_2251.method_9630(class_2246.field_10336)
                            .method_9631(state -> FeatureGates.glowTorch() ? GlowUpConfig.get().glowTorchLightLevel : 0)
            ));

    /**
     * The wall variant uses the same gate and configured level as the standing torch, so the two
     * always give equal light.
     */
    public static final RegistrySupplier<class_2248> GLOW_TORCH_WALL =
            BLOCKS.register("glow_torch_wall", () -> new GlowTorchWallBlock(
                    class_4970.class_2251.method_9630(class_2246.field_10099)
                            .method_9631(state -> FeatureGates.glowTorch() ? GlowUpConfig.get().glowTorchLightLevel : 0)
            ));

    /**
     * This block is gated by glowPaste instead and takes glowPasteLightLevel, and it also has one
     * more setting overridden through method_9626.
     */
    public static final RegistrySupplier<class_2248> GLOW_PASTE =
            BLOCKS.register("glow_paste", () -> new GlowPasteBlock(
                    class_4970.class_2251.method_9630(class_2246.field_28411)
                            .method_9631(state -> FeatureGates.glowPaste() ? GlowUpConfig.get().glowPasteLightLevel : 0)
                            .method_9626(class_2498.field_11545)
            ));

    // Light level follows the block's LIGHT_LEVEL state
    public static final RegistrySupplier<class_2248> TEMPORARY_LIGHT =
            BLOCKS.register("temporary_light", () -> new TemporaryLightBlock(
                    class_4970.class_2251.method_9630(class_2246.field_10124)
                            .method_9631(state -> state.method_11654(TemporaryLightBlock.LIGHT_LEVEL))
            ));

    /**
     * This has to run during mod init before any supplier here is resolved. ModItems and
     * ModBlockEntities call get() on these blocks inside their own suppliers.
     */
    public static void init() {
        BLOCKS.register();
    }
}
