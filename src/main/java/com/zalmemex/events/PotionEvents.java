/*
 * Handles a thrown potion hitting a block: init registers nothing, so onPotionImpact must be
 * called from elsewhere. If the stack holds the REVEALING effect, TEMPORARY_LIGHT blocks are
 * placed in the cell next to the hit face. With amplifier above 0 they also go in four further
 * cells, at a stronger light level. Each placed light stores an expiry in its block entity and, on
 * a class_3218 level, also gets a scheduled tick after the same duration.
 */
package com.zalmemex.events;

import com.zalmemex.blockentity.TemporaryLightBlockEntity;
import com.zalmemex.blocks.TemporaryLightBlock;
import com.zalmemex.registry.ModBlocks;
import com.zalmemex.registry.ModPotionEffects;
import com.zalmemex.util.Constants;
import com.zalmemex.util.FeatureGates;

import net.minecraft.class_1293;
import net.minecraft.class_1686;
import net.minecraft.class_1799;
import net.minecraft.class_1844;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3612;
import net.minecraft.class_3965;

public class PotionEvents {
    public static void init() {
    }

    public static void onPotionImpact(class_1686 potion, class_239 hitResult) {
        if (!FeatureGates.revealingPotion()) {
            return;
        }

        // Only block hits continue, which makes the class_3965 cast below valid.
        if (hitResult.method_17783() != class_239.class_240.field_1332) {
            return;
        }

        class_1799 potionStack = potion.method_7495();
        if (potionStack.method_7960()) {
            return;
        }

        class_3965 blockHit = (class_3965) hitResult;
        class_1937 level = potion.method_37908();
        if (level.field_9236) {
            return;
        }

        // Steps one block from the struck block toward the struck face, into the space the potion
        // landed in.
        class_2338 impactPos = blockHit.method_17777().method_10093(blockHit.method_17780());

        boolean hasRevealingEffect = class_1844.method_8067(potionStack).stream()
            .anyMatch(effectInstance -> effectInstance.method_5579() == ModPotionEffects.REVEALING.get());

        if (!hasRevealingEffect) {
            return;
        }

        // A pass over every REVEALING entry: any entry with amplifier > 0 switches to the strong
        // level and the five-cell pattern, and any entry longer than the base duration switches to
        // the extended duration. The flags are never reset, e.g. amplifier 1 with base duration
        // gives strong light, base duration and five cells.
        int lightLevel = Constants.LIGHT_LEVEL_REVEALING_POTION_BASE;
        int duration = Constants.REVEALING_POTION_DURATION_BASE;
        boolean isLevelII = false;

        for (class_1293 effect : class_1844.method_8067(potionStack)) {
            if (effect.method_5579() == ModPotionEffects.REVEALING.get()) {
                if (effect.method_5578() > 0) {
                    lightLevel = Constants.LIGHT_LEVEL_REVEALING_POTION_STRONG;
                    isLevelII = true;
                }
                // The light's lifetime is always one of the two constants and never the potion's
                // own duration.
                if (effect.method_5584() > Constants.REVEALING_POTION_DURATION_BASE) {
                    duration = Constants.REVEALING_POTION_DURATION_EXTENDED;
                }
            }
        }

        if (isLevelII) {
            placeLightBlock(level, impactPos, lightLevel, duration);
            placeLightBlock(level, impactPos.method_10095(), lightLevel, duration);
            placeLightBlock(level, impactPos.method_10072(), lightLevel, duration);
            placeLightBlock(level, impactPos.method_10078(), lightLevel, duration);
            placeLightBlock(level, impactPos.method_10067(), lightLevel, duration);
        } else {
            placeLightBlock(level, impactPos, lightLevel, duration);
        }
    }

    /**
     * Each cell is checked alone: a light is placed only in air or where method_45474 is true, so
     * blocked neighbours in the five-cell pattern are skipped silently.
     */
    private static void placeLightBlock(class_1937 level, class_2338 pos, int lightLevel, int duration) {
        if (!level.method_22347(pos) && !level.method_8320(pos).method_45474()) {
            return;
        }

        // WATERLOGGED is true only when the fluid's type is exactly class_3612.field_15910.
        class_2680 lightState = ModBlocks.TEMPORARY_LIGHT.get().method_9564()
            .method_11657(TemporaryLightBlock.LIGHT_LEVEL, lightLevel)
            .method_11657(TemporaryLightBlock.WATERLOGGED, level.method_8316(pos).method_15772() == class_3612.field_15910);

        // Both timers are set only after a placement succeeds: the expiry from the current
        // method_8510 time plus duration, and the scheduled block tick with the same delay.
        if (level.method_8652(pos, lightState, 3)) {
            class_2586 blockEntity = level.method_8321(pos);
            if (blockEntity instanceof TemporaryLightBlockEntity tempLight) {
                tempLight.setExpiryFromNow(level.method_8510(), duration);
                tempLight.method_5431();
            }
            if (level instanceof class_3218 serverLevel) {
                serverLevel.method_39279(pos, ModBlocks.TEMPORARY_LIGHT.get(), duration);
            }
        }
    }
}
