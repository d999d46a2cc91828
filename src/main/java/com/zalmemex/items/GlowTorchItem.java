package com.zalmemex.items;

import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;

/**
 * Dynamically chooses the standing torch or wall torch depending on what sides are valid.
 * Uses method_9605 from both blocks (placement hook).
 */
public class GlowTorchItem extends class_1747 {
    private final class_2248 wallBlock;

    public GlowTorchItem(class_2248 standingBlock, class_2248 wallBlock, class_1792.class_1793 properties) {
        super(standingBlock, properties);
        this.wallBlock = wallBlock;
    }

    /**
     * Tries each direction in the order the context returns it and places the first state that can
     * survive at the clicked position; returns null when none fits, so nothing is placed.
     */
    @Override
    protected class_2680 method_7707(class_1750 context) {
        class_2338 clicked = context.method_8037();
        class_1937 level = context.method_8045();

        for (class_2350 dir : context.method_7718()) {
            // Only the downward direction maps to the standing torch; every other direction tries
            // the wall torch, whose own placement hook picks the facing.
            class_2680 placement = (dir == class_2350.field_11033) // floor (DOWN)
                    ? method_7711().method_9605(context)   // standing torch
                    : wallBlock.method_9605(context);      // wall torch
            if (placement != null && placement.method_26184(level, clicked))
                return placement;
        }
        return null;
    }
}
