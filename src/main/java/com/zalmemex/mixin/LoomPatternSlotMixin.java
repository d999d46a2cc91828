/*
 * When the glowingBanners gate is on, slot class LoomMenu$5 accepts the class_1802.field_28410
 * item, because mayPlace is forced to return true at its head.
 */
package com.zalmemex.mixin;

import com.zalmemex.util.FeatureGates;

import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net.minecraft.world.inventory.LoomMenu$5")
public abstract class LoomPatternSlotMixin {

    @Inject(method = "mayPlace(Lnet/minecraft/world/item/ItemStack;)Z", at = @At("HEAD"), cancellable = true)
    private void glowUp$allowGlowInkSac(class_1799 stack, CallbackInfoReturnable<Boolean> cir) {
        if (!FeatureGates.glowingBanners()) {
            return;
        }

        // Only true is ever forced. A null stack, any other item or a disabled gate leaves the
        // decision to the original mayPlace.
        if (stack != null && stack.method_31574(class_1802.field_28410)) {
            cir.setReturnValue(true);
        }
    }
}
