/*
 * Runs at the head of onTake on LoomMenu$6, before the original take logic, to use up the
 * class_1802.field_28410 item in slot 2 when a banner is taken. It reads the slots through the
 * player's field_7512 menu, not through the slot's owner. It repeats the slot test from
 * LoomMenuMixin (slot 1 empty, slot 2 holding field_28410), so only takes that match that glowing
 * path consume anything.
 */
package com.zalmemex.mixin;

import com.zalmemex.util.BannerGlowUtil;
import com.zalmemex.util.FeatureGates;

import net.minecraft.class_1657;
import net.minecraft.class_1726;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "net.minecraft.world.inventory.LoomMenu$6")
public abstract class LoomResultSlotMixin {

    @Inject(method = "onTake(Lnet/minecraft/world/entity/player/Player;Lnet/minecraft/world/item/ItemStack;)V", at = @At("HEAD"))
    private void glowUp$consumeGlowInk(class_1657 player, class_1799 taken, CallbackInfo ci) {
        // A null player, or one whose method_37908 level has field_9236 set, stops here before any
        // slot is read.
        if (player == null || player.method_37908().field_9236) {
            return;
        }

        if (!FeatureGates.glowingBanners()) {
            return;
        }

        if (!(player.field_7512 instanceof class_1726 loom)) {
            return;
        }

        class_1735 dyeSlot = loom.method_7611(1);
        class_1735 patternSlot = loom.method_7611(2);

        class_1799 dye = dyeSlot.method_7677();
        class_1799 ink = patternSlot.method_7677();

        if (!dye.method_7960() || !ink.method_31574(class_1802.field_28410)) {
            return;
        }

        if (!BannerGlowUtil.isBanner(taken)) {
            return;
        }

        // Use up one glow ink sac per glowing banner taken
        ink.method_7934(1);
        // The stack was shrunk in place rather than replaced through the slot, so method_7668 is
        // called on the slot afterwards.
        patternSlot.method_7668();
    }
}
