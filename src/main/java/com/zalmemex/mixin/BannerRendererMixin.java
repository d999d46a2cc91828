package com.zalmemex.mixin;

import com.zalmemex.api.GlowingBannerAccess;
import com.zalmemex.util.FeatureGates;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2573;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4730;
import net.minecraft.class_630;
import net.minecraft.class_823;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_823.class)
public abstract class BannerRendererMixin {

    @Unique
    private class_2573 glowUp$currentBanner;

    /**
     * Grab the active banner being rendered so we can read glow data.
     */
    @Inject(
            method = "render(Lnet/minecraft/world/level/block/entity/BannerBlockEntity;FLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;II)V",
            at = @At("HEAD")
    )
    private void glowUp$captureBanner(
            class_2573 blockEntity,
            float partialTick,
            class_4587 poseStack,
            class_4597 buffer,
            int packedLight,
            int packedOverlay,
            CallbackInfo ci
    ) {
        this.glowUp$currentBanner = blockEntity;
    }

    /**
     * Shadow vanilla's pattern-rendering helper so we can call it per-layer with fullbright.
     */
    @Shadow
    private static void method_29999(
            class_4587 poseStack,
            class_4597 buffer,
            int packedLight,
            int packedOverlay,
            class_630 flag,
            class_4730 baseMaterial,
            boolean isBanner,
            List<?> patterns
    ) {
    }

    /**
     * Packed light with block and sky light both at 15, i.e. 15 << 4 | 15 << 20 = 15728880.
     */
    @Unique
    private static final int GLOWUP_FULLBRIGHT = 15728880;

    /**
     * One reusable single-element list per render thread, so each layer can be drawn alone without
     * allocating a list per layer per frame.
     */
    @Unique
    private static final ThreadLocal<List<Object>> GLOWUP_SINGLETON_LIST =
            ThreadLocal.withInitial(() -> {
                List<Object> l = new ArrayList<>(1);
                l.add(null);
                return l;
            });

    /**
     * Redirect the pattern draw so glowing layers render with fullbright, one layer at a time in order.
     */
    @Redirect(
            method = "render(Lnet/minecraft/world/level/block/entity/BannerBlockEntity;FLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;II)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/renderer/blockentity/BannerRenderer;renderPatterns(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;IILnet/minecraft/client/model/geom/ModelPart;Lnet/minecraft/client/resources/model/Material;ZLjava/util/List;)V"
            )
    )
    private void glowUp$renderWithGlowingLayersInOrder(
            class_4587 poseStack,
            class_4597 buffer,
            int packedLight,
            int packedOverlay,
            class_630 flag,
            class_4730 baseMaterial,
            boolean isBanner,
            List<?> patterns
    ) {
        if (!FeatureGates.glowingBanners()) {
            method_29999(poseStack, buffer, packedLight, packedOverlay, flag, baseMaterial, isBanner, patterns);
            return;
        }

        // Without a captured banner or any layers there is nothing to light differently, so
        // vanilla rendering runs unchanged.
        if (this.glowUp$currentBanner == null || patterns.isEmpty()) {
            method_29999(poseStack, buffer, packedLight, packedOverlay, flag, baseMaterial, isBanner, patterns);
            return;
        }

        if (!(this.glowUp$currentBanner instanceof GlowingBannerAccess glowing)) {
            method_29999(poseStack, buffer, packedLight, packedOverlay, flag, baseMaterial, isBanner, patterns);
            return;
        }

        boolean baseGlowing = glowing.glowUp$isBaseGlowing();
        List<Object> singletonList = GLOWUP_SINGLETON_LIST.get();

        // The helper draws the canvas's base surface before its layers, so it is drawn once here
        // with the banner's own light. The per-layer calls ask for the base surface's buffer and
        // then the layer's; flipping the canvas's visibility on each request hides the base
        // surface and shows the layer, so no layer's light reaches the base.
        method_29999(poseStack, buffer, packedLight, packedOverlay, flag, baseMaterial, isBanner, List.of());
        class_4597 layerOnly = type -> {
            flag.field_3665 = !flag.field_3665;
            return buffer.getBuffer(type);
        };

        // The first rendered layer is the base colour; later layers are offset by one from the
        // saved pattern entries, so render index 3 reads pattern 2.
        for (int renderIndex = 0; renderIndex < patterns.size(); renderIndex++) {
            int light = packedLight;

            if (renderIndex == 0) {
                if (baseGlowing) light = GLOWUP_FULLBRIGHT;
            } else {
                int nbtIndex = renderIndex - 1;
                if (glowing.glowUp$isPatternGlowing(nbtIndex)) {
                    light = GLOWUP_FULLBRIGHT;
                }
            }


            // Layers are drawn one call each in their original order so later patterns still
            // overlay earlier ones, each with its own light value.
            singletonList.set(0, patterns.get(renderIndex));
            method_29999(poseStack, layerOnly, light, packedOverlay, flag, baseMaterial, isBanner, singletonList);
            // A layer the helper skips leaves the canvas hidden.
            flag.field_3665 = true;
        }
    }
}
