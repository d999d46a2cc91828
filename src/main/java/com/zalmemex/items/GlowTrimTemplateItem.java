/*
 * Builds a smithing template item from fixed data handed to the base class. Five translated text
 * components and two lists of vanilla empty-slot icon ids are built once as constants. The
 * constructor passes them straight to the class_8052 constructor, and this class adds no behaviour
 * of its own.
 */
package com.zalmemex.items;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_8052;

/**
 * Smithing Template for Glow Upgrade.
 * Applies a custom glow effect to armor pieces.
 */
public class GlowTrimTemplateItem extends class_8052 {

    /**
     * The applies-to and ingredients lines share one class_124 formatting value, and the upgrade
     * description uses another.
     */
    private static final class_2561 APPLIES_TO =
            class_2561.method_43471("item.glow_up.glow_trim_template.applies_to").method_27692(class_124.field_1078);
    private static final class_2561 INGREDIENTS =
            class_2561.method_43471("item.glow_up.glow_trim_template.ingredients").method_27692(class_124.field_1078);
    private static final class_2561 UPGRADE_DESCRIPTION =
            class_2561.method_43471("item.glow_up.glow_trim_template.upgrade_description").method_27692(class_124.field_1080);
    /**
     * The two slot descriptions are left without formatting.
     */
    private static final class_2561 BASE_SLOT_DESCRIPTION =
            class_2561.method_43471("item.glow_up.glow_trim_template.base_slot_description");
    private static final class_2561 ADDITIONS_SLOT_DESCRIPTION =
            class_2561.method_43471("item.glow_up.glow_trim_template.additions_slot_description");

    // Standard empty slot textures from the base game
    private static final List<class_2960> EMPTY_BASE_SLOT_TEXTURES = List.of(
            new class_2960("minecraft", "item/empty_armor_slot_helmet"),
            new class_2960("minecraft", "item/empty_armor_slot_chestplate"),
            new class_2960("minecraft", "item/empty_armor_slot_leggings"),
            new class_2960("minecraft", "item/empty_armor_slot_boots")
    );
    /**
     * Only one icon is listed for the additions slot, while the base slot cycles through four
     * armor icons.
     */
    private static final List<class_2960> EMPTY_ADDITIONS_SLOT_TEXTURES = List.of(
            new class_2960("minecraft", "item/empty_slot_ingot")
    );

    public GlowTrimTemplateItem() {
        // All seven arguments are text or list values, so the compiler cannot catch two of the
        // same type swapped; this order must match the superclass parameter order exactly.
        super(
                APPLIES_TO,
                INGREDIENTS,
                UPGRADE_DESCRIPTION,
                BASE_SLOT_DESCRIPTION,
                ADDITIONS_SLOT_DESCRIPTION,
                EMPTY_BASE_SLOT_TEXTURES,
                EMPTY_ADDITIONS_SLOT_TEXTURES
        );
    }
}
