package com.zalmemex.registry;

import com.zalmemex.api.PotionBrewingAccessor;
import com.zalmemex.util.FeatureGates;

import net.minecraft.class_1802;
import net.minecraft.class_1847;

/**
 * Registers the revealing potion's brewing mixes, and only when the revealing potion feature gate
 * is on at the moment this runs.
 */
public class BrewingRecipeRegistry {

    public static void registerBrewingRecipes() {
        // The gate is checked once, so turning it on later adds no mixes until this is called
        // again.
        if (!FeatureGates.revealingPotion()) {
            return;
        }

        // Base potion + Glow Ink Sac → Revealing
        PotionBrewingAccessor.addMix(class_1847.field_8999, class_1802.field_28410, ModPotions.REVEALING.get());

        // Revealing + Redstone → Revealing (Long)
        PotionBrewingAccessor.addMix(ModPotions.REVEALING.get(), class_1802.field_8725, ModPotions.REVEALING_LONG.get());

        // Revealing + Glowstone Dust → Revealing II (Strong)
        PotionBrewingAccessor.addMix(ModPotions.REVEALING.get(), class_1802.field_8601, ModPotions.REVEALING_STRONG.get());

        // Revealing Long + Glowstone Dust → Revealing II (Strong)
        PotionBrewingAccessor.addMix(ModPotions.REVEALING_LONG.get(), class_1802.field_8601, ModPotions.REVEALING_STRONG.get());

        // Revealing Strong + Redstone → Revealing (Long)
        PotionBrewingAccessor.addMix(ModPotions.REVEALING_STRONG.get(), class_1802.field_8725, ModPotions.REVEALING_LONG.get());
    }
}
