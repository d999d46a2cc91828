/*
 * When the glowingBanners gate is on, this takes over slotsChanged at its head if slot 0 holds a
 * banner, slot 1 is empty and slot 2 holds the class_1802.field_28410 item. It works on a copy of
 * the banner stack. With no pattern list (null or empty), BannerGlowUtil marks the base; otherwise
 * it marks the last pattern. Slot 3 then gets that copy, or field_8037 if nothing changed. Any
 * other slot combination falls through to the original method untouched.
 */
package com.zalmemex.mixin;

import com.zalmemex.util.BannerGlowUtil;
import com.zalmemex.util.FeatureGates;

import net.minecraft.class_1263;
import net.minecraft.class_1726;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2499;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1726.class)
public abstract class LoomMenuMixin {

    @Inject(method = "slotsChanged", at = @At("HEAD"), cancellable = true)
    private void glowUp$slotsChanged(class_1263 container, CallbackInfo ci) {
        if (!FeatureGates.glowingBanners()) {
            return;
        }

        // The cast goes through Object because the mixin class is not declared as a class_1726; at
        // runtime this is the target instance.
        class_1726 self = (class_1726) (Object) this;

        class_1735 bannerSlot = self.method_7611(0);
        class_1735 dyeSlot = self.method_7611(1);
        class_1735 patternSlot = self.method_7611(2);
        class_1735 resultSlot = self.method_7611(3);

        class_1799 banner = bannerSlot.method_7677();
        class_1799 dye = dyeSlot.method_7677();
        class_1799 pattern = patternSlot.method_7677();

        // Only a banner with an empty dye slot and a glow ink sac in the pattern slot is handled here
        if (!BannerGlowUtil.isBanner(banner) || !dye.method_7960() || !pattern.method_31574(class_1802.field_28410)) {
            return;
        }

        class_1799 out = banner.method_7972();

        class_2499 patterns = BannerGlowUtil.getPatternsTag(out);
        boolean changed;

        if (patterns == null || patterns.isEmpty()) {
            changed = BannerGlowUtil.markBaseGlowing(out);
        } else {
            changed = BannerGlowUtil.markLastPatternGlowing(out);
        }

        if (changed) {
            resultSlot.method_7673(out);
        } else {
            resultSlot.method_7673(class_1799.field_8037);
        }

        // Reached on both branches, so the original slotsChanged body never runs after slot 3 has
        // been set here.
        ci.cancel();
    }
}
