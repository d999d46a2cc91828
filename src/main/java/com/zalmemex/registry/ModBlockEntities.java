/*
 * Registers the mod's one block entity type under the glow_up namespace through a deferred
 * register, and ties that type to the temporary light block.
 */
package com.zalmemex.registry;

import com.zalmemex.blockentity.TemporaryLightBlockEntity;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_2591;
import net.minecraft.class_7924;

public class ModBlockEntities {

    public static final DeferredRegister<class_2591<?>> BLOCK_ENTITIES =
            DeferredRegister.create("glow_up", class_7924.field_41255);

    public static final RegistrySupplier<class_2591<TemporaryLightBlockEntity>> TEMPORARY_LIGHT_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("temporary_light_block_entity", () -> {
                class_2591<TemporaryLightBlockEntity> type = class_2591.class_2592
                        .method_20528(TemporaryLightBlockEntity::new, ModBlocks.TEMPORARY_LIGHT.get())
                        .method_11034(null);
                // The built type is handed to TemporaryLightBlockEntity before it is returned, and
                // the lambda resolves ModBlocks.TEMPORARY_LIGHT, so the block register has to fire
                // first.
                TemporaryLightBlockEntity.setType(type);
                return type;
            });

    public static void init() {
        BLOCK_ENTITIES.register();
    }
}
