/*
 * Declares three items on a deferred item register. The torch and paste items wrap blocks from
 * ModBlocks and resolve them only when this register fires, so the block register must fire first.
 */
package com.zalmemex.registry;

import com.zalmemex.items.GlowTorchItem;
import com.zalmemex.items.GlowTrimTemplateItem;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_7924;

public class ModItems {

    public static final DeferredRegister<class_1792> ITEMS =
            DeferredRegister.create("glow_up", class_7924.field_41197);

    /**
     * The one torch item takes both the standing and the wall torch block, each resolved from
     * ModBlocks.
     */
    public static final RegistrySupplier<class_1792> GLOW_TORCH_ITEM =
            ITEMS.register("glow_torch", () -> new GlowTorchItem(
                    ModBlocks.GLOW_TORCH.get(),
                    ModBlocks.GLOW_TORCH_WALL.get(),
                    new class_1792.class_1793()
            ));

    /**
     * The paste item uses the generic class_1747 wrapper around its block with default settings,
     * not a custom item class.
     */
    public static final RegistrySupplier<class_1792> GLOW_PASTE_ITEM =
            ITEMS.register("glow_paste", () -> new class_1747(
                    ModBlocks.GLOW_PASTE.get(),
                    new class_1792.class_1793()
            ));

    /**
     * Used as a supplier, so GlowTrimTemplateItem is built through its no-argument constructor.
     */
    public static final RegistrySupplier<class_1792> GLOW_TRIM_TEMPLATE =
            ITEMS.register("glow_trim_template", GlowTrimTemplateItem::new);

    public static void init() {
        ITEMS.register();
    }
}
