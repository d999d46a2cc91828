/*
 * A light block whose brightness is a LIGHT_LEVEL property and whose lifetime is held by its
 * TemporaryLightBlockEntity. Each scheduled tick first has the entity fill in a fallback expiry
 * for legacy data. It then removes the block once game time reaches the expiry, or schedules the
 * next tick for the remaining time. Waterlogging is taken from the fluid at the placement position
 * and keeps water ticking on neighbour updates.
 */
package com.zalmemex.blocks;

import com.zalmemex.blockentity.TemporaryLightBlockEntity;
import com.zalmemex.util.Constants;

import net.minecraft.class_1750;
import net.minecraft.class_1936;
import net.minecraft.class_2189;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3737;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

/**
 * Temporary light source block that automatically removes itself
 */
public class TemporaryLightBlock extends class_2189 implements class_2343, class_3737 {
    /**
     * Brightness can only range between the base and strong revealing-potion light constants.
     */
    public static final class_2758 LIGHT_LEVEL = class_2758.method_11867("light_level",
            Constants.LIGHT_LEVEL_REVEALING_POTION_BASE, Constants.LIGHT_LEVEL_REVEALING_POTION_STRONG);
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    
    public TemporaryLightBlock(class_4970.class_2251 properties) {
        super(properties);
        // Default state uses the base light level and is not waterlogged.
        this.method_9590(this.field_10647.method_11664().method_11657(LIGHT_LEVEL, Constants.LIGHT_LEVEL_REVEALING_POTION_BASE).method_11657(WATERLOGGED, false));
    }
    
    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(LIGHT_LEVEL, WATERLOGGED);
    }
    
    @Override
    public class_2680 method_9605(class_1750 context) {
        class_3610 fluidState = context.method_8045().method_8316(context.method_8037());
        // Compares against the still-water fluid type, so only a water source at the position
        // makes the light waterlogged.
        return this.method_9564().method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910);
    }
    
    @Override
    public class_3610 method_9545(class_2680 state) {
        // Waterlogged states report a non-falling still-water fluid so the light behaves like a
        // water source.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }
    
    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        if (state.method_11654(WATERLOGGED)) {
            // Schedules a water tick at water's own delay so water next to a waterlogged light
            // keeps flowing.
            level.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(level));
        }
        return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }
    
    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Each light gets its own block entity, which stores the expiry game time.
        return new TemporaryLightBlockEntity(pos, state);
    }
    
    public void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        class_2586 blockEntity = level.method_8321(pos);
        if (blockEntity instanceof TemporaryLightBlockEntity tempLight) {
            // Ensure scheduled expiry exists; default to 30s
            tempLight.ensureExpiryInitialized(level, Constants.REVEALING_POTION_DURATION_BASE);
            // With an expiry of 1600 and game time 1000, this fails and reschedule waits 600
            // ticks. An unscheduled light (-1) also falls through, but reschedule then returns
            // without scheduling, so ticks stop.
            if (tempLight.getExpiresAtGameTime() >= 0 && level.method_8510() >= tempLight.getExpiresAtGameTime()) {
                level.method_8650(pos, false);
            } else {
                tempLight.reschedule(level);
            }
        } else {
            // Without its block entity the light has no expiry to check, so it is removed at once.
            level.method_8650(pos, false);
        }
    }
}
