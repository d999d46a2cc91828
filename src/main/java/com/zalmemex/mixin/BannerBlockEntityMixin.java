/*
 * Adds glow state to the banner block entity and exposes it through GlowingBannerAccess. Loading
 * fills the base flag, a BitSet of glowing pattern indices and the pattern count from the tag. The
 * two query methods read those fields, and saving adds the base flag back to the tag.
 */
package com.zalmemex.mixin;

import com.zalmemex.api.GlowingBannerAccess;
import com.zalmemex.util.BannerGlowUtil;

import java.util.BitSet;

import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2573;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2573.class)
public abstract class BannerBlockEntityMixin implements GlowingBannerAccess {

    @Unique private boolean glowUp$baseGlowing;
    @Unique private final BitSet glowUp$glowingPatterns = new BitSet();
    @Unique private int glowUp$patternCount;

    @Override
    public boolean glowUp$isBaseGlowing() {
        return this.glowUp$baseGlowing;
    }

    @Override
    public boolean glowUp$isPatternGlowing(int patternIndex) {
        // The range check keeps negative indices away from BitSet.get, which would throw on them,
        // and turns any index at or past the loaded pattern count into false.
        return patternIndex >= 0 && patternIndex < this.glowUp$patternCount && this.glowUp$glowingPatterns.get(patternIndex);
    }

    @Inject(method = "load", at = @At("TAIL"))
    private void glowUp$loadGlow(class_2487 tag, CallbackInfo ci) {
        this.glowUp$baseGlowing = tag.method_10577(BannerGlowUtil.NBT_BASE_GLOW);
        // Clearing first stops glow bits from an earlier load surviving when the new pattern list
        // is shorter or has fewer glowing entries.
        this.glowUp$glowingPatterns.clear();

        class_2499 patterns = tag.method_10554("Patterns", 10);
        // The count is stored so glowUp$isPatternGlowing can reject indices past the end of this
        // list.
        this.glowUp$patternCount = patterns.size();
        for (int i = 0; i < patterns.size(); i++) {
            if (patterns.method_10602(i).method_10577(BannerGlowUtil.NBT_PATTERN_GLOW)) {
                this.glowUp$glowingPatterns.set(i);
            }
        }
    }

    @Inject(method = "saveAdditional", at = @At("TAIL"))
    private void glowUp$saveBaseGlow(class_2487 tag, CallbackInfo ci) {
        // The key is written only when the flag is true, so a banner that never glowed keeps its
        // saved tag unchanged.
        if (this.glowUp$baseGlowing) tag.method_10556(BannerGlowUtil.NBT_BASE_GLOW, true);
    }
}
