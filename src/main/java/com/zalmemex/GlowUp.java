/*
 * Runs the mod's common startup. init loads the config first, then calls each registry's init in a
 * fixed sequence and hooks the common, potion and loot-table event handlers. Brewing recipes are
 * not added here: they are registered by a listener on the lifecycle SETUP event, which runs
 * later.
 */
package com.zalmemex;

import com.zalmemex.config.GlowUpConfig;
import com.zalmemex.events.CommonEvents;
import com.zalmemex.events.LootTableEvents;
import com.zalmemex.events.PotionEvents;
import com.zalmemex.registry.BrewingRecipeRegistry;
import com.zalmemex.registry.ModBlockEntities;
import com.zalmemex.registry.ModBlocks;
import com.zalmemex.registry.ModCreativeTabs;
import com.zalmemex.registry.ModEnchantments;
import com.zalmemex.registry.ModItems;
import com.zalmemex.registry.ModPotionEffects;
import com.zalmemex.registry.ModPotions;
import com.zalmemex.registry.ModRecipes;

import dev.architectury.event.events.common.LifecycleEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GlowUp {
    public static final String MOD_ID = "glow_up";
    /**
     * Logger named with MOD_ID, so its output is tagged with the mod id.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static void init() {
        // Initialize config system
        GlowUpConfig.init();

        // Registries
        ModBlocks.init();
        ModItems.init();
        ModEnchantments.init();
        ModPotionEffects.init();
        ModPotions.init();
        ModRecipes.init();
        ModBlockEntities.init();
        // Creative tabs are set up after items and block entities in this sequence.
        ModCreativeTabs.init();
        // Common event handlers (Architectury Events)
        CommonEvents.init();
        // Potion events
        PotionEvents.init();
        // Loot table injection
        LootTableEvents.init();
        // Register potion brewing recipes in SETUP phase
        LifecycleEvent.SETUP.register(() -> BrewingRecipeRegistry.registerBrewingRecipes());
    }
}
