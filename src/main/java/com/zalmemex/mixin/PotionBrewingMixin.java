/*
 * Exposes the private static addMix of class_1845 through an @Invoker. Once bootStrap finishes, it
 * publishes that invoker as PotionBrewingAccessor.addMixImpl so other code can add brewing mixes.
 */
package com.zalmemex.mixin;

import com.zalmemex.api.PotionBrewingAccessor;

import net.minecraft.class_1792;
import net.minecraft.class_1842;
import net.minecraft.class_1845;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1845.class)
public abstract class PotionBrewingMixin {

    @Invoker("addMix")
    private static void invokeAddMix(class_1842 input, class_1792 ingredient, class_1842 output) {
        // Mixin supplies the real invoker body, so this throw is reached only if the invoker was
        // not applied.
        throw new AssertionError();
    }

    @Inject(method = "bootStrap", at = @At("TAIL"))
    private static void glowUp$initAccessor(CallbackInfo ci) {
        // Set at TAIL, so code that reads addMixImpl before bootStrap completes sees whatever
        // value it held before.
        PotionBrewingAccessor.addMixImpl = PotionBrewingMixin::invokeAddMix;
    }
}
