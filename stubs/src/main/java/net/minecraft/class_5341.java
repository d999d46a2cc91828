// Stand-in for Minecraft's LootCondition (class_5341), tested against a random source in place of the loot context.
package net.minecraft;

public interface class_5341 {
    boolean test(class_5819 random);

    interface class_210 {
        class_5341 build();
    }
}
