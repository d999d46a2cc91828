/*
 * Reads and writes boolean flags under a caller-chosen key on a compound tag. A null tag reads as
 * not glowing, and writes to it are ignored.
 */
package com.zalmemex.util;

import net.minecraft.class_2487;

public class NBTUtil {
    public static boolean isGlowing(class_2487 nbt, String key) {
        if (nbt == null) {
            return false;
        }
        return nbt.method_10577(key);
    }

    public static void setGlowing(class_2487 nbt, String key, boolean glowing) {
        if (nbt == null) {
            return;
        }
        nbt.method_10556(key, glowing);
    }
}
