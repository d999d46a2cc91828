/*
 * A smithing recipe (class_8059) that turns an already-trimmed base item into a copy marked with
 * the Constants.NBT_GLOWING_TRIM flag. Three ingredients test container slots 0, 1 and 2.
 * method_8115 checks all three, then the trim and the flag. method_8116 repeats only the base
 * checks, then sets the flag on a copy. Both give no match or field_8037 when the
 * glowingArmorTrims gate is off. The three accessors at the end let
 * GlowTrimSmithingRecipeSerializer write the ingredients to a buffer.
 */
package com.zalmemex.recipes;

import com.zalmemex.registry.ModRecipes;
import com.zalmemex.util.Constants;
import com.zalmemex.util.FeatureGates;
import com.zalmemex.util.NBTUtil;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3956;
import net.minecraft.class_5455;
import net.minecraft.class_8053;
import net.minecraft.class_8059;

public final class GlowTrimSmithingRecipe implements class_8059 {

    private final class_2960 id;
    private final class_1856 template;
    private final class_1856 base;
    private final class_1856 addition;

    public GlowTrimSmithingRecipe(class_2960 id, class_1856 template, class_1856 base, class_1856 addition) {
        this.id = id;
        this.template = template;
        this.base = base;
        this.addition = addition;
    }

    /**
     * The template, base and addition tests each delegate straight to the matching ingredient's
     * method_8093.
     */
    @Override
    public boolean method_48453(class_1799 stack) {
        return template.method_8093(stack);
    }

    @Override
    public boolean method_48454(class_1799 stack) {
        return base.method_8093(stack);
    }

    @Override
    public boolean method_30029(class_1799 stack) {
        return addition.method_8093(stack);
    }

    @Override
    public boolean method_8115(class_1263 container, class_1937 level) {
        if (!FeatureGates.glowingArmorTrims()) {
            return false;
        }
        class_1799 templateStack = container.method_5438(0);
        class_1799 baseStack = container.method_5438(1);
        class_1799 additionStack = container.method_5438(2);

        if (!method_48453(templateStack) || !method_48454(baseStack) || !method_30029(additionStack)) {
            return false;
        }

        // Only already trimmed armor can be made glowing
        var trim = class_8053.method_48428(level.method_30349(), baseStack);
        // class_8053.method_48428 finds no trim on the base, so there is nothing to make glow.
        if (trim.isEmpty()) {
            return false;
        }

        // A base whose tag already has the flag gives no match, so running the recipe a second
        // time on its output fails.
        return !NBTUtil.isGlowing(baseStack.method_7969(), Constants.NBT_GLOWING_TRIM);
    }

    @Override
    public class_1799 method_8116(class_1263 container, class_5455 registryAccess) {
        // The gate, empty base, trim and flag checks are repeated here instead of relying on
        // method_8115; the template and addition slots are not looked at.
        if (!FeatureGates.glowingArmorTrims()) {
            return class_1799.field_8037;
        }
        class_1799 baseStack = container.method_5438(1);
        if (baseStack.method_7960()) {
            return class_1799.field_8037;
        }

        // Here the registries come from registryAccess, whereas method_8115 used
        // level.method_30349().
        var trim = class_8053.method_48428(registryAccess, baseStack);
        if (trim.isEmpty()) {
            return class_1799.field_8037;
        }

        if (NBTUtil.isGlowing(baseStack.method_7969(), Constants.NBT_GLOWING_TRIM)) {
            return class_1799.field_8037;
        }

        // The flag is written on result, the method_7972 copy, and not on baseStack itself.
        class_1799 result = baseStack.method_7972();
        NBTUtil.setGlowing(result.method_7948(), Constants.NBT_GLOWING_TRIM, true);
        return result;
    }

    /**
     * Always field_8037, because the real output depends on the base stack and is built only in
     * method_8116.
     */
    @Override
    public class_1799 method_8110(class_5455 registryAccess) {
        return class_1799.field_8037;
    }

    @Override
    public class_2960 method_8114() {
        return id;
    }

    @Override
    public class_1865<?> method_8119() {
        return ModRecipes.GLOW_TRIM_SMITHING_SERIALIZER.get();
    }

    @Override
    public class_3956<?> method_17716() {
        return class_3956.field_25388;
    }

    public class_1856 template() {
        return template;
    }

    public class_1856 base() {
        return base;
    }

    public class_1856 addition() {
        return addition;
    }
}
