/*
 * Registers the single revealing status effect under glow_up. ModPotions resolves REVEALING inside
 * its suppliers, so this register has to fire before the potion register does.
 */
package com.zalmemex.registry;

import com.zalmemex.effects.RevealingPotionEffect;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1291;
import net.minecraft.class_7924;

public class ModPotionEffects {

    public static final DeferredRegister<class_1291> EFFECTS =
            DeferredRegister.create("glow_up", class_7924.field_41208);

    public static final RegistrySupplier<class_1291> REVEALING =
            EFFECTS.register("revealing", RevealingPotionEffect::new);

    public static void init() {
        EFFECTS.register();
    }
}
