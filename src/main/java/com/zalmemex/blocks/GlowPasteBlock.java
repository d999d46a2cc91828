package com.zalmemex.blocks;

import com.zalmemex.config.GlowUpConfig;
import com.zalmemex.registry.ModItems;
import com.zalmemex.util.Constants;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5778;
import net.minecraft.class_5819;
import net.minecraft.class_7118;

/**
 * Block that is revealed only while a player nearby holds glow paste.
 * 
 * The block uses a "REVEALED" property to track its visibility. It is rechecked
 * every 5 ticks against the players within the configured radius.
 */
public class GlowPasteBlock extends class_5778 {
    /**
     * Extra state property; the reveal check in method_9588 sets it from player proximity.
     */
    public static final class_2746 REVEALED = class_2746.method_11825("revealed");

    private final class_7118 spreader = new class_7118(this);
    
    public GlowPasteBlock(class_4970.class_2251 properties) {
        super(properties);
    }
    
    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(REVEALED);
    }
    
    public class_7118 method_41432() {
        return spreader;
    }
    
    // Random ticks do nothing; updates run through scheduled ticks
    public void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
    }
    
    /**
     * Scheduled tick: compares the wanted and current reveal state, writes only on change, and
     * always reschedules.
     */
    public void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // Server-side: check for nearby players with glow paste and update state
        if (level.field_9236) {
            // Client-side levels do nothing and do not reschedule.
            return;
        }

        boolean shouldBeRevealed = checkForNearbyPlayerWithItem(level, pos);
        boolean currentlyRevealed = state.method_11654(REVEALED);

        // Writes only on a change, so neighbours are not notified every five ticks.
        if (shouldBeRevealed != currentlyRevealed) {
            level.method_8652(pos, state.method_11657(REVEALED, shouldBeRevealed), 3);
        }
        
        // Re-schedule next check (5 ticks = ~4 checks per second)
        level.method_39279(pos, this, 5);
    }
    
    @Override
    public void method_9615(class_2680 state, class_1937 level, class_2338 pos, class_2680 oldState, boolean movedByPiston) {
        super.method_9615(state, level, pos, oldState, movedByPiston);
        
        // Only a true placement starts revealed; a state change of the same block keeps its
        // current value.
        if (!oldState.method_27852(state.method_26204())) {
            // Block is newly placed, mark as revealed initially
            level.method_8652(pos, state.method_11657(REVEALED, true), 3);
        }
        
        // Start the update ticker
        if (!level.field_9236 && level instanceof class_3218 serverLevel) {
            serverLevel.method_39279(pos, this, 5);
        }
    }
    
    /**
     * Check if there's a player with glow paste within range of this block.
     * Checks main hand and off hand for glow_paste_item.
     * Range is configurable via glowPasteRevealRadius setting.
     */
    private boolean checkForNearbyPlayerWithItem(class_1937 level, class_2338 pos) {
        int radius = GlowUpConfig.get().glowPasteRevealRadius;
        // A negative radius falls back to 10
        if (radius < 0) {
            // Zero stays valid and searches only the block's own cell.
            radius = Constants.REVEAL_RADIUS;
        }
        // Grows the unit box by radius on every side; a radius of 10 gives a 21-block cube.
        class_238 searchBox = new class_238(pos).method_1014(radius);
        
        // Check all players in radius
        List<class_1657> nearbyPlayers = level.method_18467(class_1657.class, searchBox);
        
        for (class_1657 player : nearbyPlayers) {
            class_1799 mainHand = player.method_6047();
            class_1799 offHand = player.method_6079();
            
            // Check if player is holding glow paste in either hand
            if ((!mainHand.method_7960() && mainHand.method_31574(ModItems.GLOW_PASTE_ITEM.get())) ||
                (!offHand.method_7960() && offHand.method_31574(ModItems.GLOW_PASTE_ITEM.get()))) {
                return true;
            }
        }
        
        return false;
    }
}
