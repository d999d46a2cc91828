/*
 * Keeps an int bitmask of glowing sides on the decorated pot block entity. Other code reads and
 * writes it through the GlowingPotAccess getter and setter. The mask is persisted under
 * Constants.NBT_GLOWING_POT by the load and save hooks.
 */
package com.zalmemex.mixin;

import com.zalmemex.api.GlowingPotAccess;
import com.zalmemex.util.Constants;

import net.minecraft.class_2487;
import net.minecraft.class_8172;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_8172.class)
public abstract class DecoratedPotBlockEntityMixin implements GlowingPotAccess {

    @Unique private int glowUp$glowingSides;

    @Override
    public int glowUp$getGlowingPotSides() {
        return this.glowUp$glowingSides;
    }

    @Override
    public void glowUp$setGlowingPotSides(int sidesBitmask) {
        // The mask is stored as given, with no check that only side bits are set.
        this.glowUp$glowingSides = sidesBitmask;
    }

    @Inject(method = "load", at = @At("TAIL"))
    private void glowUp$load(class_2487 tag, CallbackInfo ci) {
        // A key stored in byte form that reads as true expands to SIDE_ALL. Any other case reads
        // the key as an int, so a plain bitmask loads unchanged.
        if (tag.method_10573(Constants.NBT_GLOWING_POT, 1) && tag.method_10577(Constants.NBT_GLOWING_POT)) {
            this.glowUp$glowingSides = SIDE_ALL;
        } else {
            this.glowUp$glowingSides = tag.method_10550(Constants.NBT_GLOWING_POT);
        }
    }

    @Inject(method = "saveAdditional", at = @At("TAIL"))
    private void glowUp$saveAdditional(class_2487 tag, CallbackInfo ci) {
        // The mask is always written, even when it is 0, so later loads take the int branch.
        tag.method_10569(Constants.NBT_GLOWING_POT, this.glowUp$glowingSides);
    }
}
