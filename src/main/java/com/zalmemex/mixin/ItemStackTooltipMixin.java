/*
 * Edits an item stack's finished tooltip lines for glowing items. For items of class_1738 whose
 * tag marks a glowing trim, it inserts one translated label after the first line. For items of
 * class_1746 with banner glow data, it restyles the first line when the base glows. It also
 * restyles each pattern line whose pattern entry glows. Each branch checks its own FeatureGates
 * switch first.
 */
package com.zalmemex.mixin;

import com.zalmemex.util.BannerGlowUtil;
import com.zalmemex.util.Constants;
import com.zalmemex.util.FeatureGates;
import com.zalmemex.util.NBTUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1746;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2588;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Tooltip enhancement mixin for bioluminescent items.
 * Shows a glowy "Bioluminescent" label so players know what's up.
 */
@Mixin(class_1799.class)
public abstract class ItemStackTooltipMixin {

    /**
     * Pattern lines are recognised only by a translatable key starting with
     * "block.minecraft.banner."; null or non-translatable components return false.
     */
    private static boolean glowUp$isBannerPatternLine(class_2561 component) {
        if (component == null) return false;

        final var contents = component.method_10851();
        if (contents instanceof class_2588 tc) {
            String key = tc.method_11022();
            return key != null && key.startsWith("block.minecraft.banner.");
        }

        return false;
    }

    // Show cool glowy text in tooltips for bioluminescent items.
    @Inject(method = "getTooltipLines", at = @At("RETURN"), cancellable = true)
    private void glowUp$addBioluminescentTooltip(class_1657 player, class_1836 flag, CallbackInfoReturnable<List<class_2561>> cir) {
        class_1799 self = (class_1799) (Object) this;
        List<class_2561> original = cir.getReturnValue();

        // Armor stacks always end in this branch, whether or not they change the tooltip, so they
        // never reach the banner logic.
        if (self.method_7909() instanceof class_1738) {
            if (!FeatureGates.glowingArmorTrims()) return;
            if (!NBTUtil.isGlowing(self.method_7969(), Constants.NBT_GLOWING_TRIM)) return;

            List<class_2561> out = new ArrayList<>(original.size() + 1);

            // The label goes right after the first line: [name, a, b] becomes [name, label, a, b].
            // An empty list gets the label alone.
            if (!original.isEmpty()) {
                out.add(original.get(0));
                out.add(class_2561.method_43471("tooltip.glow_up.bioluminescent").method_27692(class_124.field_1075));
                out.addAll(original.subList(1, original.size()));
            } else {
                out.add(class_2561.method_43471("tooltip.glow_up.bioluminescent").method_27692(class_124.field_1075));
            }
            cir.setReturnValue(out);
            return;
        }

        if (!(self.method_7909() instanceof class_1746)) return;
        if (!FeatureGates.glowingBanners()) return;

        class_2487 blockEntityTag = self.method_7941("BlockEntityTag");
        // A banner stack without a block-entity tag has no glow data, so its tooltip is left
        // alone.
        if (blockEntityTag == null) return;

        boolean baseGlowing = blockEntityTag.method_10577(BannerGlowUtil.NBT_BASE_GLOW);

        class_2499 patterns = blockEntityTag.method_10554("Patterns", 10);

        boolean anyPatternGlowing = false;
        for (int i = 0; i < patterns.size(); i++) {
            if (patterns.method_10602(i).method_10577(BannerGlowUtil.NBT_PATTERN_GLOW)) {
                anyPatternGlowing = true;
                break;
            }
        }

        // When nothing glows the original return value stays, avoiding a needless list copy.
        if (!baseGlowing && !anyPatternGlowing) return;

        // The list is copied before editing, and each restyled line is a copy made by
        // method_27661, so the original components keep their style.
        List<class_2561> out = new ArrayList<>(original);

        if (baseGlowing && !out.isEmpty()) {
            out.set(0, out.get(0).method_27661().method_27692(class_124.field_1075));
        }

        if (anyPatternGlowing && !out.isEmpty()) {
            int patternIdx = 0;
            // Pattern lines are matched to pattern entries in order, and other lines are skipped
            // without moving the pattern index. With lines [name, P0, P1] and only entry 1
            // glowing, i=1 uses entry 0 and stays plain, while i=2 uses entry 1 and is restyled.
            // The loop ends once the entries run out.
            for (int i = 1; i < out.size() && patternIdx < patterns.size(); i++) {
                class_2561 line = out.get(i);
                if (!glowUp$isBannerPatternLine(line)) continue;

                boolean patternGlowing = patterns.method_10602(patternIdx).method_10577(BannerGlowUtil.NBT_PATTERN_GLOW);
                if (patternGlowing) {
                    out.set(i, line.method_27661().method_27692(class_124.field_1075));
                }
                patternIdx++;
            }
        }

        cir.setReturnValue(out);
    }
}
