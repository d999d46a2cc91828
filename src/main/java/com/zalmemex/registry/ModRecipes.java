/*
 * Holds a recipe serializer register with one smithing serializer and a recipe type register with
 * no entries, and init fires both.
 */
package com.zalmemex.registry;

import com.zalmemex.recipes.GlowTrimSmithingRecipeSerializer;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1865;
import net.minecraft.class_3956;
import net.minecraft.class_7924;

public class ModRecipes {

    public static final DeferredRegister<class_1865<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create("glow_up", class_7924.field_41216);

    public static final DeferredRegister<class_3956<?>> RECIPE_TYPES =
            DeferredRegister.create("glow_up", class_7924.field_41217);

    /**
     * The serializer's no-argument constructor acts as the supplier, so the instance is built only
     * when RECIPE_SERIALIZERS is registered.
     */
    public static final RegistrySupplier<class_1865<?>> GLOW_TRIM_SMITHING_SERIALIZER =
            RECIPE_SERIALIZERS.register("glow_trim_smithing", GlowTrimSmithingRecipeSerializer::new);

    public static void init() {
        RECIPE_SERIALIZERS.register();
        // RECIPE_TYPES declares no entries in this class but is registered anyway.
        RECIPE_TYPES.register();
    }

    public static void registerRecipes() {
    }
}
