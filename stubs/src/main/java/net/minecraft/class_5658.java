// Stand-in for Minecraft's LootNumberProvider (class_5658): a number per roll, from a random source in place of the loot context.
package net.minecraft;

public interface class_5658 {
    float method_32454(class_5819 random);
}
