/*
 * A status effect that keeps class_1294.field_5912 on the entity for at least as long as its own
 * remaining duration. method_5552 returns true for any input.
 */
package com.zalmemex.effects;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

public class RevealingPotionEffect extends class_1291 {

	public RevealingPotionEffect() {
		super(class_4081.field_18271, 0xFFFF);
	}

	@Override
	public void method_5572(class_1309 entity, int amplifier) {
		class_1293 revealingInstance = entity.method_6112(this);
		// Returns early if the entity does not have this effect.
		if (revealingInstance == null) return;

		int duration = revealingInstance.method_5584();
		class_1293 glowingInstance = entity.method_6112(class_1294.field_5912);
		// Adds a new instance only when the companion effect is absent or shorter, e.g. with 200
		// here and 150 there a 200-long, amplifier-0 copy is added, while a 300-long one is left
		// alone.
		if (glowingInstance == null || glowingInstance.method_5584() < duration) {
			entity.method_6092(new class_1293(class_1294.field_5912, duration, 0, false, false, true));
		}
	}

	@Override
	public boolean method_5552(int duration, int amplifier) {
		return true;
	}
}
