/*
 * Builds GlowTrimSmithingRecipe from JSON using its template, base and addition members, and moves
 * it to and from a network buffer. The write order in method_8124 (template, base, addition)
 * matches the read order in method_8122; if one changes without the other, a read recipe gets its
 * ingredients in the wrong fields. In both read paths the id passed in becomes the recipe's id.
 */
package com.zalmemex.recipes;

import com.google.gson.JsonObject;

import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3518;

public final class GlowTrimSmithingRecipeSerializer implements class_1865<GlowTrimSmithingRecipe> {

    @Override
    public GlowTrimSmithingRecipe method_8121(class_2960 id, JsonObject json) {
        class_1856 template = class_1856.method_52177(class_3518.method_52226(json, "template"));
        class_1856 base = class_1856.method_52177(class_3518.method_52226(json, "base"));
        class_1856 addition = class_1856.method_52177(class_3518.method_52226(json, "addition"));
        return new GlowTrimSmithingRecipe(id, template, base, addition);
    }

    @Override
    public GlowTrimSmithingRecipe method_8122(class_2960 id, class_2540 buf) {
        class_1856 template = class_1856.method_8086(buf);
        class_1856 base = class_1856.method_8086(buf);
        class_1856 addition = class_1856.method_8086(buf);
        return new GlowTrimSmithingRecipe(id, template, base, addition);
    }

    @Override
    public void method_8124(class_2540 buf, GlowTrimSmithingRecipe recipe) {
        recipe.template().method_8088(buf);
        recipe.base().method_8088(buf);
        recipe.addition().method_8088(buf);
    }
}
