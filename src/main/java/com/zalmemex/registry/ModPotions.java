/*
 * Declares three potions that all wrap the revealing effect from ModPotionEffects and differ only
 * in duration and amplifier. The creative tab turns each of them into stacks.
 */
package com.zalmemex.registry;

import com.zalmemex.util.Constants;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1293;
import net.minecraft.class_1842;
import net.minecraft.class_7924;

public class ModPotions {

    public static final DeferredRegister<class_1842> POTIONS =
            DeferredRegister.create("glow_up", class_7924.field_41215);

    public static final RegistrySupplier<class_1842> REVEALING =
            POTIONS.register("revealing", () ->
                    new class_1842(new class_1293(ModPotionEffects.REVEALING.get(), Constants.REVEALING_POTION_DURATION_BASE)));

    /**
     * This uses the same effect, but with the extended duration constant in place of the base one.
     */
    public static final RegistrySupplier<class_1842> REVEALING_LONG =
            POTIONS.register("revealing_long", () ->
                    new class_1842(new class_1293(ModPotionEffects.REVEALING.get(), Constants.REVEALING_POTION_DURATION_EXTENDED)));

    /**
     * This keeps the base duration but passes amplifier 1, where the other two potions pass no
     * amplifier.
     */
    public static final RegistrySupplier<class_1842> REVEALING_STRONG =
            POTIONS.register("revealing_strong", () ->
                    new class_1842(new class_1293(ModPotionEffects.REVEALING.get(), Constants.REVEALING_POTION_DURATION_BASE, 1)));

    public static void init() {
        POTIONS.register();
    }
}
