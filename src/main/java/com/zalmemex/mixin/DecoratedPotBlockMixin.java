/*
 * Rewrites a decorated pot's drop list so its glowing sides travel with the item. After the
 * vanilla drops are computed, the block entity comes from the loot builder. If it has a non-zero
 * side mask, that mask is written into the block-entity tag of each matching item stack.
 */
package com.zalmemex.mixin;

import com.zalmemex.api.GlowingPotAccess;
import com.zalmemex.util.Constants;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_181;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_8168;
import net.minecraft.class_8567;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_8168.class)
public abstract class DecoratedPotBlockMixin {

    @Inject(method = "getDrops", at = @At("RETURN"), cancellable = true)
    private void glowUp$attachGlowDataToDrops(class_2680 state, class_8567.class_8568 builder, CallbackInfoReturnable<List<class_1799>> cir) {
        // The block entity comes from the loot parameters. When it is absent or lacks
        // GlowingPotAccess, the drops returned by vanilla are left as they are.
        class_2586 blockEntity = builder.method_51876(class_181.field_1228);
        if (!(blockEntity instanceof GlowingPotAccess glowingAccess)) {
            return;
        }

        int sides = glowingAccess.glowUp$getGlowingPotSides();
        // A mask of 0 leaves the return value untouched, so pots without glow drop the same stacks
        // as before.
        if (sides == 0) return;

        List<class_1799> original = cir.getReturnValue();
        // The new list keeps the original order. Stacks that are empty or are not the matched item
        // pass through as they are.
        List<class_1799> out = new ArrayList<>(original.size());

        for (class_1799 stack : original) {
            if (stack.method_7960() || !stack.method_31574(class_1802.field_42699)) {
                out.add(stack);
                continue;
            }

            // Editing a copy leaves the stack objects in the vanilla list unmodified. The sub-tag
            // is fetched or created on the copy and given the same mask the block entity holds.
            class_1799 copy = stack.method_7972();
            class_2487 blockEntityTag = copy.method_7911("BlockEntityTag");
            blockEntityTag.method_10569(Constants.NBT_GLOWING_POT, sides);
            out.add(copy);
        }

        // Only the replaced list is returned.
        cir.setReturnValue(out);
    }
}
