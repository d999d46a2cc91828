/*
 * Adds one extra pool to built-in loot tables listed in the config while the glowing-trim feature
 * gate is on. The pool makes one roll with a condition built from the configured chance and yields
 * GLOW_TRIM_TEMPLATE.
 */
package com.zalmemex.events;

import com.zalmemex.config.GlowUpConfig;
import com.zalmemex.registry.ModItems;
import com.zalmemex.util.FeatureGates;

import dev.architectury.event.events.common.LootEvent;

import net.minecraft.class_219;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_77;

public final class LootTableEvents {
    private LootTableEvents() {}

    public static void init() {
        LootEvent.MODIFY_LOOT_TABLE.register((lootDataManager, id, context, builtin) -> {
            // Tables not flagged builtin are never changed.
            if (!builtin) {
                return;
            }

            if (!FeatureGates.glowingArmorTrims()) {
                return;
            }

            if (GlowUpConfig.get().isGlowTrimLootTable(id)) {
                // The configured double is narrowed to float; load has already clamped it to 0..1.
                context.addPool(templatePool((float) GlowUpConfig.get().glowTrimLootChance));
            }
        });
    }

    private static class_55 templatePool(float chance) {
        return class_55.method_347()
            .method_352(class_44.method_32448(1.0F))
            .method_356(class_219.method_932(chance))
            .method_351(class_77.method_411(ModItems.GLOW_TRIM_TEMPLATE.get()))
            .method_355();
    }
}
