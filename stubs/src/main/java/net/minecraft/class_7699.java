// Stand-in for Minecraft's FeatureSet (class_7699): the stand-in has no feature flags.
package net.minecraft;

public final class class_7699 {
}
