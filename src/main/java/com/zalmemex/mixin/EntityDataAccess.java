package com.zalmemex.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_2945;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Simple interface for accessing an entity's private entityData field.
 */
@Mixin(class_1297.class)
public interface EntityDataAccess {
    /**
     * Get the entity's data accessor for reading/writing synced entity data.
     */
    @Accessor("entityData")
    class_2945 glowUp$getEntityData();
}
