// Stand-in for Minecraft's SimpleInventory (class_1277): a fixed row of stacks.
package net.minecraft;

import java.util.Arrays;

public class class_1277 implements class_1263 {
    private final class_1799[] stacks;

    public class_1277(int size) {
        this.stacks = new class_1799[size];
        Arrays.fill(stacks, class_1799.field_8037);
    }

    @Override
    public class_1799 method_5438(int slot) { return stacks[slot]; }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        stacks[slot] = stack;
        method_5431();
    }

    // Splits up to amount off the stack in that slot.
    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = stacks[slot];
        if (stack.method_7960() || amount <= 0) {
            return class_1799.field_8037;
        }
        class_1799 taken = stack.method_7972();
        taken.field_8031 = Math.min(amount, stack.method_7947());
        stack.method_7934(taken.field_8031);
        method_5431();
        return taken;
    }

    /**
     * Empty here, unlike Minecraft, where it tells each listener of the change.
     */
    @Override
    public void method_5431() { }
}
