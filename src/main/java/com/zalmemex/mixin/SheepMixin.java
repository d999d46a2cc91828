/*
 * Adds a boolean glow-inked flag to class_1472 as a class_2940 entity data key and implements
 * GlowInkSheepAccess over it. The key gets its default false in defineSynchedData. The flag is
 * saved to NBT under Constants.NBT_GLOW_INKED_SHEEP and read back from it. The getter and setter
 * both go through the entity data reached by the EntityDataAccess cast, so saved, loaded and
 * runtime values all share that one entry.
 */
package com.zalmemex.mixin;

import com.zalmemex.api.GlowInkSheepAccess;
import com.zalmemex.util.Constants;

import net.minecraft.class_1472;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1472.class)
public abstract class SheepMixin implements GlowInkSheepAccess {

    /**
     * One key is created for the whole class when it loads, which is before any instance's
     * defineSynchedData injection uses it.
     */
    @Unique
    private static final class_2940<Boolean> GLOWUP_GLOW_INKED = class_2945.method_12791(class_1472.class,
            class_2943.field_13323);

    @Inject(method = "defineSynchedData", at = @At("TAIL"))
    private void glowUp$defineData(CallbackInfo ci) {
        ((EntityDataAccess) this).glowUp$getEntityData().method_12784(GLOWUP_GLOW_INKED, false);
    }

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    private void glowUp$saveGlowInked(class_2487 tag, CallbackInfo ci) {
        tag.method_10556(Constants.NBT_GLOW_INKED_SHEEP, glowUp$isGlowInked());
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    private void glowUp$loadGlowInked(class_2487 tag, CallbackInfo ci) {
        // If the tag has no such key, the flag keeps its current value (false from defineData)
        // rather than being reset.
        if (tag.method_10545(Constants.NBT_GLOW_INKED_SHEEP)) {
            glowUp$setGlowInked(tag.method_10577(Constants.NBT_GLOW_INKED_SHEEP));
        }
    }

    @Override
    public boolean glowUp$isGlowInked() {
        return ((EntityDataAccess) this).glowUp$getEntityData().method_12789(GLOWUP_GLOW_INKED);
    }

    @Override
    public void glowUp$setGlowInked(boolean glowInked) {
        ((EntityDataAccess) this).glowUp$getEntityData().method_12778(GLOWUP_GLOW_INKED, glowInked);
    }
}
