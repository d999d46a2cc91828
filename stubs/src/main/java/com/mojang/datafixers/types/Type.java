// Stand-in for DataFixerUpper's Type: Glow Up passes null where the game wants a data fixer type.
package com.mojang.datafixers.types;

/**
 * This stub has no members, unlike DataFixerUpper's Type.
 */
public abstract class Type<A> {
}
