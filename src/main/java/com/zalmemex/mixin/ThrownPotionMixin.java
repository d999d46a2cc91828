/*
 * Passes every onHit of class_1686 to PotionEvents.onPotionImpact along with its hit result. It
 * runs at the head, before the original hit handling, and does not cancel, so that handling still
 * runs afterwards.
 */
package com.zalmemex.mixin;

import com.zalmemex.events.PotionEvents;

import net.minecraft.class_1686;
import net.minecraft.class_239;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1686.class)
public abstract class ThrownPotionMixin {

    @Inject(method = "onHit", at = @At("HEAD"))
    private void glowUp$onPotionHit(class_239 hitResult, CallbackInfo ci) {
        class_1686 potion = (class_1686)(Object)this;
        PotionEvents.onPotionImpact(potion, hitResult);
    }
}
