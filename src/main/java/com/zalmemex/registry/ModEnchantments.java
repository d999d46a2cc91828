/*
 * Creates an enchantment deferred register for glow_up with no entries declared here, and init
 * still registers it.
 */
package com.zalmemex.registry;

import dev.architectury.registry.registries.DeferredRegister;

import net.minecraft.class_1887;
import net.minecraft.class_7924;

public class ModEnchantments {

    public static final DeferredRegister<class_1887> ENCHANTMENTS =
            DeferredRegister.create("glow_up", class_7924.field_41265);

    public static void init() {
        ENCHANTMENTS.register();
    }
}
