/*
 * Registers two interaction handlers for the item class_1802.field_28410. Clicking a class_8168
 * block uses a bitmask from GlowingPotAccess to mark one decorated side of the pot as glowing.
 * Using the item on a class_1472 sets the glow-inked flag through GlowInkSheepAccess. Both
 * handlers check a FeatureGates switch first, change state only when field_9236 is false, and use
 * up one item unless the player's abilities have field_7477 set. Once a handler makes a change, it
 * returns interrupt(true) so no further handling follows.
 */
package com.zalmemex.events;

import com.zalmemex.api.GlowInkSheepAccess;
import com.zalmemex.api.GlowingPotAccess;
import com.zalmemex.util.FeatureGates;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.InteractionEvent;

import net.minecraft.class_1472;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_8168;
import net.minecraft.class_8172;

public class CommonEvents {
    public static void init() {
        InteractionEvent.RIGHT_CLICK_BLOCK.register((player, hand, pos, face) -> {
            class_1937 level = player.method_37908();
            class_2680 state = level.method_8320(pos);
            class_1799 itemStack = player.method_5998(hand);

            // Both the block type and the held item must match; anything else passes straight
            // through to the final pass below.
            if (state.method_26204() instanceof class_8168 && itemStack.method_31574(class_1802.field_28410)) {
                if (!FeatureGates.glowingDecoratedPots()) {
                    return EventResult.pass();
                }
                class_2586 blockEntity = level.method_8321(pos);
                if (blockEntity instanceof class_8172 potEntity) {
                    // Top and bottom faces have no decoration slot, so those clicks pass.
                    if (face == class_2350.field_11036 || face == class_2350.field_11033) {
                        return EventResult.pass();
                    }
                    class_2350 potFacing = potEntity.method_49204();
                    int sideBit;
                    // Sides relative to the pot's facing: the face it points to is its back, the
                    // opposite face its front; each matches one decoration slot below.
                    if (face == potFacing) sideBit = GlowingPotAccess.SIDE_BACK;
                    else if (face == potFacing.method_10153()) sideBit = GlowingPotAccess.SIDE_FRONT;
                    else if (face == potFacing.method_10160()) sideBit = GlowingPotAccess.SIDE_LEFT;
                    else if (face == potFacing.method_10170()) sideBit = GlowingPotAccess.SIDE_RIGHT;
                    else return EventResult.pass();

                    // The pot's block entity must also implement GlowingPotAccess; if not, control
                    // falls through to the final pass.
                    if (blockEntity instanceof GlowingPotAccess access) {
                        class_8172.class_8526 decorations = potEntity.method_51511();
                        // The default arm is never reached, since sideBit is always one of the
                        // four constants; it only satisfies the switch. field_8621 works as the
                        // marker for an empty slot checked next.
                        class_1792 decorationItem = switch (sideBit) {
                            case GlowingPotAccess.SIDE_FRONT -> decorations.comp_1490();
                            case GlowingPotAccess.SIDE_BACK -> decorations.comp_1487();
                            case GlowingPotAccess.SIDE_LEFT -> decorations.comp_1488();
                            case GlowingPotAccess.SIDE_RIGHT -> decorations.comp_1489();
                            default -> class_1802.field_8621;
                        };
                        // Faces without a decoration cannot glow, so the item is neither used nor
                        // the click consumed.
                        if (decorationItem == class_1802.field_8621) {
                            return EventResult.pass();
                        }
                        int current = access.glowUp$getGlowingPotSides();
                        // Each side is its own bit, so a side that already glows passes without
                        // using an item; otherwise the new bit is ORed into the mask, e.g. FRONT
                        // already set plus BACK gives FRONT|BACK.
                        if ((current & sideBit) != 0) {
                            return EventResult.pass();
                        }
                        if (!level.field_9236) {
                            access.glowUp$setGlowingPotSides(current | sideBit);
                            // Only block-entity data changed, so the pot is marked changed and
                            // method_8413 is called with the same old and new state.
                            blockEntity.method_5431();
                            level.method_8413(pos, state, state, 3);
                            if (!player.method_31549().field_7477) {
                                itemStack.method_7934(1);
                            }
                        }
                        // Returned on both sides so the click counts as handled even where no
                        // state changed.
                        return EventResult.interrupt(true);
                    }
                }
            }

            return EventResult.pass();
        });

        InteractionEvent.INTERACT_ENTITY.register((player, entity, hand) -> {
            class_1799 itemStack = player.method_5998(hand);
            if (entity instanceof class_1472 sheep && itemStack.method_31574(class_1802.field_28410)) {
                if (!FeatureGates.glowingSheep()) {
                    return EventResult.pass();
                }
                // An already-inked sheep is left unchanged and no item is used, yet the
                // interaction is still consumed below.
                if (!player.method_37908().field_9236 && sheep instanceof GlowInkSheepAccess access) {
                    if (!access.glowUp$isGlowInked()) {
                        access.glowUp$setGlowInked(true);
                        sheep.method_5834(false);
                        if (!player.method_31549().field_7477) {
                            itemStack.method_7934(1);
                        }
                    }
                }
                return EventResult.interrupt(true);
            }
            return EventResult.pass();
        });
    }
}
