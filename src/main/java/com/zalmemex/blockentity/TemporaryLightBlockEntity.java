package com.zalmemex.blockentity;

import com.zalmemex.registry.ModBlockEntities;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

/**
 * Block entity for temporary light sources.
 * Removes its block once the stored expiry game time is reached, using scheduled ticks.
 */
public class TemporaryLightBlockEntity extends class_2586 {
    /**
     * Prefers the type handed over at registration so construction does not need the deferred
     * registry entry to resolve.
     */
    private static class_2591<TemporaryLightBlockEntity> TYPE; // assigned via setType during registration
    
    /**
     * -1 means no expiry and keeps the block; -2 means a legacy count is waiting for server time.
     */
    private long expiresAtGameTime = -1; // -1 indicates not scheduled yet
    
    private static class_2591<TemporaryLightBlockEntity> getBlockEntityType() {
        if (TYPE != null) return TYPE;
        // Fallback: fetch from the registry
        return ModBlockEntities.TEMPORARY_LIGHT_BLOCK_ENTITY.get();
    }

    public static void setType(class_2591<TemporaryLightBlockEntity> type) {
        TYPE = type;
    }
    
    public TemporaryLightBlockEntity(class_2338 pos, class_2680 state) {
        super(getBlockEntityType(), pos, state);
        this.expiresAtGameTime = -1;
    }

    /** Initialize the lifetime based on current game time. */
    public void setExpiryFromNow(long nowGameTime, int durationTicks) {
        // Negative durations clamp to 0, so the light expires on the next check; for example, now
        // 1000 and duration -5 give expiry 1000.
        this.expiresAtGameTime = nowGameTime + Math.max(0, durationTicks);
    }

    public long getExpiresAtGameTime() { return this.expiresAtGameTime; }

    @Override
    public void method_31662(class_1937 level) {
        super.method_31662(level);
        if (level instanceof class_3218 serverLevel) {
            reschedule(serverLevel);
        }
    }
    
    /**
     * Reschedule the block tick based on the remaining time, removing the block if it has already expired.
     * The delay is capped at Integer.MAX_VALUE; this can be called repeatedly (world load, block ticks).
     */
    public void reschedule(class_3218 level) {
        // Both -1 and -2 skip here; -2 needs ensureExpiryInitialized first.
        if (expiresAtGameTime < 0) return; // no schedule yet
        long now = level.method_8510();
        // Example: expiry 1600 and now 1000 give remaining 600, so the tick is scheduled in 600
        // ticks.
        long remaining = expiresAtGameTime - now;
        if (remaining <= 0) {
            level.method_8650(this.field_11867, false);
            return;
        }
        // Clamps the long to int so a very distant expiry cannot wrap into a negative delay.
        int delay = (int) Math.min(Integer.MAX_VALUE, remaining);
        level.method_39279(this.field_11867, method_11010().method_26204(), delay);
    }
    
    @Override
    protected void method_11007(class_2487 tag) {
        super.method_11007(tag);
        // The unscheduled marker is not saved, so an unscheduled light reloads as unscheduled; the
        // legacy marker is, so a light not yet converted still gets its expiry after a reload.
        if (expiresAtGameTime != -1) {
            tag.method_10544("ExpiresAt", expiresAtGameTime);
        }
    }
    
    @Override
    public void method_11014(class_2487 tag) {
        super.method_11014(tag);
        // An absolute expiry wins over the legacy tick count when both are present.
        if (tag.method_10545("ExpiresAt")) {
            this.expiresAtGameTime = tag.method_10537("ExpiresAt");
        } else if (tag.method_10545("TicksRemaining")) {
            // Legacy data exists but we don't have a game time; schedule lazily on first access
            int legacyTicks = tag.method_10550("TicksRemaining");
            // A legacy count of zero or less leaves the light unscheduled; the stored count itself
            // is never used as the duration.
            if (legacyTicks > 0) {
                // Mark for lazy initialization in ensureExpiryInitialized()
                this.expiresAtGameTime = -2;
            }
        }
    }
    
    /**
     * Initialize an expiry for legacy data using server time and the given fallback duration.
     */
    public void ensureExpiryInitialized(class_3218 level, int fallbackDurationTicks) {
        // Only the legacy marker is converted, so calling this repeatedly never extends an
        // existing expiry.
        if (expiresAtGameTime == -2) {
            long now = level.method_8510();
            expiresAtGameTime = now + Math.max(0, fallbackDurationTicks);
        }
    }
}
