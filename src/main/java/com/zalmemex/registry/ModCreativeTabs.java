/*
 * Registers one creative tab under glow_up and fills it through a modifier callback whose entries
 * depend on feature gates. The torch, paste and trim template items are each listed only when
 * their own gate is on. The revealing potions are listed only when the revealing gate is on, as
 * twelve stacks: four base items, each carrying the plain, long and strong potion.
 */
package com.zalmemex.registry;

import com.zalmemex.util.FeatureGates;

import dev.architectury.registry.CreativeTabRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_2561;
import net.minecraft.class_7924;

public class ModCreativeTabs {

    public static final DeferredRegister<class_1761> CREATIVE_TABS =
            DeferredRegister.create("glow_up", class_7924.field_44688);

    public static final RegistrySupplier<class_1761> GLOW_UP_TAB =
            CREATIVE_TABS.register("glow_up", () -> CreativeTabRegistry.create(
                    class_2561.method_43471("itemGroup.glow_up"),
                    () -> new class_1799(class_1802.field_28410)
            ));

    public static void init() {
        CREATIVE_TABS.register();

        // The gates are checked inside the callback, so they are read when the tab contents are
        // built, not when init runs.
        CreativeTabRegistry.modify(GLOW_UP_TAB, (flags, output, hasPermissions) -> {
            if (FeatureGates.glowTorch()) {
                // Plain items are passed as the item itself through method_45421, while the potion
                // stacks below are passed as stacks through method_45420.
                output.method_45421(ModItems.GLOW_TORCH_ITEM.get());
            }
            if (FeatureGates.glowPaste()) {
                output.method_45421(ModItems.GLOW_PASTE_ITEM.get());
            }
            if (FeatureGates.glowingArmorTrims()) {
                output.method_45421(ModItems.GLOW_TRIM_TEMPLATE.get());
            }
            // When the revealing gate is off, this early return skips all twelve potion stacks but
            // keeps the item entries added above.
            if (!FeatureGates.revealingPotion()) {
                return;
            }

            // Four base items (field_8574, field_8436, field_8150, field_8087) are each made three
            // times, so every base item can carry each strength of the potion.
            class_1799 revealingPotion    = new class_1799(class_1802.field_8574);
            class_1799 revealingPotionLong = new class_1799(class_1802.field_8574);
            class_1799 revealingPotionStrong = new class_1799(class_1802.field_8574);
            class_1799 splashRevealing     = new class_1799(class_1802.field_8436);
            class_1799 splashRevealingLong = new class_1799(class_1802.field_8436);
            class_1799 splashRevealingStrong = new class_1799(class_1802.field_8436);
            class_1799 lingeringRevealing      = new class_1799(class_1802.field_8150);
            class_1799 lingeringRevealingLong  = new class_1799(class_1802.field_8150);
            class_1799 lingeringRevealingStrong = new class_1799(class_1802.field_8150);
            class_1799 arrowOfRevealing       = new class_1799(class_1802.field_8087);
            class_1799 arrowOfRevealingLong   = new class_1799(class_1802.field_8087);
            class_1799 arrowOfRevealingStrong = new class_1799(class_1802.field_8087);

            // method_8061 attaches a potion to a stack, and each base item gets REVEALING,
            // REVEALING_LONG and REVEALING_STRONG in that order.
            class_1844.method_8061(revealingPotion, ModPotions.REVEALING.get());
            class_1844.method_8061(revealingPotionLong, ModPotions.REVEALING_LONG.get());
            class_1844.method_8061(revealingPotionStrong, ModPotions.REVEALING_STRONG.get());
            class_1844.method_8061(splashRevealing, ModPotions.REVEALING.get());
            class_1844.method_8061(splashRevealingLong, ModPotions.REVEALING_LONG.get());
            class_1844.method_8061(splashRevealingStrong, ModPotions.REVEALING_STRONG.get());
            class_1844.method_8061(lingeringRevealing, ModPotions.REVEALING.get());
            class_1844.method_8061(lingeringRevealingLong, ModPotions.REVEALING_LONG.get());
            class_1844.method_8061(lingeringRevealingStrong, ModPotions.REVEALING_STRONG.get());
            class_1844.method_8061(arrowOfRevealing, ModPotions.REVEALING.get());
            class_1844.method_8061(arrowOfRevealingLong, ModPotions.REVEALING_LONG.get());
            class_1844.method_8061(arrowOfRevealingStrong, ModPotions.REVEALING_STRONG.get());

            // Entries are added in this order, so the tab groups each base item's three strengths
            // together: plain, long, strong.
            output.method_45420(revealingPotion);
            output.method_45420(revealingPotionLong);
            output.method_45420(revealingPotionStrong);
            output.method_45420(splashRevealing);
            output.method_45420(splashRevealingLong);
            output.method_45420(splashRevealingStrong);
            output.method_45420(lingeringRevealing);
            output.method_45420(lingeringRevealingLong);
            output.method_45420(lingeringRevealingStrong);
            output.method_45420(arrowOfRevealing);
            output.method_45420(arrowOfRevealingLong);
            output.method_45420(arrowOfRevealingStrong);
        });
    }
}
