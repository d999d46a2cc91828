// Stand-in for Minecraft's LootManager (class_60): only the type Architectury's loot event hands on.
package net.minecraft;

public class class_60 {
}
