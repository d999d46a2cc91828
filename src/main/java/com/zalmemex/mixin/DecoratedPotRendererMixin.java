/*
 * Adds full-bright overlays to decorated pot sides whose glow bit is set. The render hook records
 * the pot at the start of each render. Every vanilla side-draw call is then redirected: the side
 * is drawn as usual, and if the feature gate is on and that side glows, the same model part is
 * drawn again with a pattern texture at GLOWUP_FULLBRIGHT light. The overlay texture is derived
 * from the side's decoration item id and cached per item.
 */
package com.zalmemex.mixin;

import com.zalmemex.api.GlowingPotAccess;
import com.zalmemex.util.FeatureGates;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4730;
import net.minecraft.class_630;
import net.minecraft.class_7923;
import net.minecraft.class_8172;
import net.minecraft.class_8188;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_8188.class)
public abstract class DecoratedPotRendererMixin {

    /**
     * These four parts are compared by reference in the redirect to work out which side bit a draw
     * call belongs to.
     */
    @Shadow @Final private class_630 field_42921;
    @Shadow @Final private class_630 field_42922;
    @Shadow @Final private class_630 field_42923;
    @Shadow @Final private class_630 field_42924;

    /**
     * This field is set at the start of each render call and read by the redirect calls made
     * during that same render.
     */
    @Unique private class_8172 glowUp$currentPot;

    @Shadow
    private void method_49345(class_630 modelPart, class_4587 poseStack, class_4597 multiBufferSource, int packedLight, int packedOverlay, class_4730 material) {
    }

    @Inject(method = "render(Lnet/minecraft/world/level/block/entity/DecoratedPotBlockEntity;FLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;II)V", at = @At("HEAD"))
    private void glowUp$capturePot(class_8172 blockEntity, float partialTick, class_4587 poseStack, class_4597 buffer, int packedLight, int packedOverlay, CallbackInfo ci) {
        this.glowUp$currentPot = blockEntity;
    }

    @Redirect(
            method = "render(Lnet/minecraft/world/level/block/entity/DecoratedPotBlockEntity;FLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;II)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/blockentity/DecoratedPotRenderer;renderSide(Lnet/minecraft/client/model/geom/ModelPart;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;IILnet/minecraft/client/resources/model/Material;)V")
    )
    private void glowUp$redirectRenderSide(class_8188 instance, class_630 modelPart, class_4587 poseStack, class_4597 buffer, int packedLight, int packedOverlay, class_4730 material) {
        // The bit stays 0 for any model part other than the four shadowed ones, so such parts
        // never receive an overlay.
        int sideBit = 0;
        if (modelPart == this.field_42921) sideBit = GlowingPotAccess.SIDE_FRONT;
        else if (modelPart == this.field_42922) sideBit = GlowingPotAccess.SIDE_BACK;
        else if (modelPart == this.field_42923) sideBit = GlowingPotAccess.SIDE_LEFT;
        else if (modelPart == this.field_42924) sideBit = GlowingPotAccess.SIDE_RIGHT;

        // The vanilla side is drawn first and in every case, so disabling the feature changes
        // nothing, and the overlay is layered over the normal texture.
        this.method_49345(modelPart, poseStack, buffer, packedLight, packedOverlay, material);

        if (!FeatureGates.glowingDecoratedPots()) return;

        if (sideBit != 0 && this.glowUp$currentPot instanceof GlowingPotAccess pot && pot.glowUp$isSideGlowing(sideBit)) {
            class_1792 decoration = getDecorationItemForSide(this.glowUp$currentPot, sideBit);
            // This item is also the switch default in getDecorationItemForSide, so a side with no
            // usable decoration draws no overlay.
            if (decoration == class_1802.field_8621) return;

            class_2960 overlay = getOverlayTexture(decoration);
            if (overlay == null) return;

            // The same model part is drawn again, into the buffer for the overlay texture. It uses
            // full-bright light but keeps the original packedOverlay.
            class_4588 overlayConsumer = buffer.getBuffer(class_1921.method_23578(overlay));
            modelPart.method_22698(poseStack, overlayConsumer, GLOWUP_FULLBRIGHT, packedOverlay);
            return;
        }

    }

    /**
     * Maps a single side bit to the matching component of the pot's decorations record. Any value
     * that is not one of the four side constants falls to the default item.
     */
    @Unique
    private static class_1792 getDecorationItemForSide(class_8172 pot, int sideBit) {
        class_8172.class_8526 decorations = pot.method_51511();
        return switch (sideBit) {
            case GlowingPotAccess.SIDE_FRONT -> decorations.comp_1490();
            case GlowingPotAccess.SIDE_BACK -> decorations.comp_1487();
            case GlowingPotAccess.SIDE_LEFT -> decorations.comp_1488();
            case GlowingPotAccess.SIDE_RIGHT -> decorations.comp_1489();
            default -> class_1802.field_8621;
        };
    }

    @Unique private static final int GLOWUP_FULLBRIGHT = 15728880;
    /**
     * Both collections are keyed by item identity. Found textures go in the cache and failed
     * lookups go in the missing set, so each item is resolved through the resource manager only
     * once.
     */
    @Unique private static final Map<class_1792, class_2960> GLOWUP_OVERLAY_CACHE =
            new IdentityHashMap<>();
    @Unique private static final Set<class_1792> GLOWUP_OVERLAY_MISSING =
            Collections.newSetFromMap(new IdentityHashMap<>());

    @Unique
    private static class_2960 getOverlayTexture(class_1792 decorationItem) {
        if (decorationItem == null) return null;

        if (GLOWUP_OVERLAY_MISSING.contains(decorationItem)) return null;

        class_2960 cached = GLOWUP_OVERLAY_CACHE.get(decorationItem);
        if (cached != null) return cached;

        class_2960 itemId = class_7923.field_41178.method_10221(decorationItem);
        String path = itemId.method_12832();

        // Only item ids whose path ends in "_pottery_sherd" can have an overlay; any other item is
        // remembered as missing.
        if (!path.endsWith("_pottery_sherd")) {
            GLOWUP_OVERLAY_MISSING.add(decorationItem);
            return null;
        }

        // For example, path "angler_pottery_sherd" becomes "angler_pottery_pattern", giving
        // glow_up:textures/entity/decorated_pot/angler_pottery_pattern.png.
        String pattern = path.replace("_pottery_sherd", "_pottery_pattern");
        class_2960 overlay = new class_2960("glow_up", "textures/entity/decorated_pot/" + pattern + ".png");

        // An overlay is used only when the client resource manager can find that file; otherwise
        // the item is added to the missing set.
        if (class_310.method_1551().method_1478().method_14486(overlay).isPresent()) {
            GLOWUP_OVERLAY_CACHE.put(decorationItem, overlay);
            return overlay;
        }

        GLOWUP_OVERLAY_MISSING.add(decorationItem);
        return null;
    }
}
